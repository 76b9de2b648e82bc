/*
 * A DialogFragment that asks for an account twice and submits an exchange request. onCreate copies
 * the texts, name, amount, cost and type from the argument Bundle. onCreateView inflates the
 * layout and wires the two buttons, and onActivityCreated then fills those views, so it depends on
 * onCreateView having run. onAttach creates the LoadingDialog that exchangeNetWork shows and the
 * response listener hides. The confirm listener validates the two entries through the static
 * accessors and calls exchangeNetWork, which checks the balance before posting.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.view.Window;
import android.widget.Toast;

import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.netcenter.BaseNetworkBean;
import com.cyvalix.yiqizhuan.netcenter.NetClient;
import com.cyvalix.yiqizhuan.ui.main.model.UserInfoModel;

import java.util.HashMap;
import java.util.Map;

import com.ali.fixHelper;

/**
 * Dialog for an exchange request. Its inner listeners reach
 * private state only through the static accessors below.
 */
public class ExchangeDialog extends DialogFragment {

    private String titleStr ;
    private String contentStr;
    private String leftStr ;
    private String rightStr;
    private TextView titleTv;
    private TextView contentTv;
    private TextView cancleTv;
    private TextView deleteTv;
    private TextView accountTv;
    private TextView accountTv1;
    private EditText accountEdt;
    private EditText accountEdt1;
    /**
     * Created in onAttach; shown while the request runs, hidden by the response listener and again
     * in onDestroy.
     */
    private LoadingDialog dialog;
    /**
     * Set when a request is started so the confirm listener ignores later taps; cleared only when
     * exchangeNetWork refuses for a low balance.
     */
    private boolean isClick;


    private String commitName;
    /**
     * Amount sent to the server as num.
     */
    private double commitNum;
    /**
     * Cost the user's remaining money must cover before anything is sent; it is not sent itself.
     */
    private double spendNum;
    private String commitAccount;
    private String commitAccountAgain;
    /**
     * Always a copy of type, made in onCreate, and sent as the request's type.
     */
    private int commitType;
    private int position;
    /**
     * 1-based index into the exchange_accounts string array: setData reads element type - 1, so it
     * must lie between 1 and the array's length.
     */
    private int type;

    static {
        fixHelper.fixfunc(new int[]{7259, 7260, 7261, 7262, 7263, 7264, 7265, 7266, 7267});
    }

    // accessors used by the inner classes
    static boolean access$000(ExchangeDialog exchangeDialog) {
        return exchangeDialog.isClick;
    }

    /**
     * Returns the stored value so the assignment can be used as an expression, like the other
     * setters here.
     */
    static boolean access$002(ExchangeDialog exchangeDialog, boolean value) {
        exchangeDialog.isClick = value;
        return value;
    }

    static String access$100(ExchangeDialog exchangeDialog) {
        return exchangeDialog.commitAccount;
    }

    static String access$102(ExchangeDialog exchangeDialog, String value) {
        exchangeDialog.commitAccount = value;
        return value;
    }

    static EditText access$200(ExchangeDialog exchangeDialog) {
        return exchangeDialog.accountEdt;
    }

    static String access$300(ExchangeDialog exchangeDialog) {
        return exchangeDialog.commitAccountAgain;
    }

    static String access$302(ExchangeDialog exchangeDialog, String value) {
        exchangeDialog.commitAccountAgain = value;
        return value;
    }

    static EditText access$400(ExchangeDialog exchangeDialog) {
        return exchangeDialog.accountEdt1;
    }

    static LoadingDialog access$500(ExchangeDialog exchangeDialog) {
        return exchangeDialog.dialog;
    }

    static int access$600(ExchangeDialog exchangeDialog) {
        return exchangeDialog.commitType;
    }

    static String access$700(ExchangeDialog exchangeDialog) {
        return exchangeDialog.commitName;
    }

    static double access$800(ExchangeDialog exchangeDialog) {
        return exchangeDialog.commitNum;
    }

    public ExchangeDialog() {
    }

    /**
     * Hides the loading dialog in case the fragment is destroyed while a request is still showing
     * it.
     */
    public   void onDestroy() {
        super.onDestroy();
        dialog.dismiss();
    }
    public   void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required. Missing keys read as null strings, 0.0 doubles and 0 ints; type
        // 0 would then fail in setData.
        Bundle bundle = getArguments();
        titleStr = bundle.getString("title");
        contentStr = bundle.getString("content");
        leftStr = bundle.getString("left");
        rightStr = bundle.getString("right");
        commitName = bundle.getString("commitName");
        commitNum = bundle.getDouble("commitNum");
        spendNum = bundle.getDouble("spendNum");
        type = bundle.getInt("type");
        commitType = type;
        position = bundle.getInt("position");
    }
    @Override
    public   View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar must be removed before the dialog's content is set, so this comes before
        // inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_exchange, container, false);
        initView(view);
        return view;
    }
    private   void initView(View view) {
        titleTv = view.findViewById(R.id.titleTv);
        contentTv = view.findViewById(R.id.contentTv);
        cancleTv = view.findViewById(R.id.cancleTv);
        deleteTv = view.findViewById(R.id.deleteTv);
        accountTv = view.findViewById(R.id.accountTv);
        accountTv1 = view.findViewById(R.id.accountTv1);
        accountEdt = view.findViewById(R.id.accountEdt);
        accountEdt1 = view.findViewById(R.id.accountEdt1);
        deleteTv.setOnClickListener(new ExchangeDialog$1(this));
        cancleTv.setOnClickListener(new ExchangeDialog$2(this));
    }
    private   void setData() {
        // Example: type 2 picks the second entry of exchange_accounts, which labels the first
        // field, and the second label wraps the same text in the exchange_account_again format.
        String account = getResources().getStringArray(R.array.exchange_accounts)[type - 1];
        titleTv.setText(titleStr);
        contentTv.setText(contentStr);
        cancleTv.setText(leftStr);
        deleteTv.setText(rightStr);
        accountTv.setText(account);
        accountTv1.setText(getString(R.string.exchange_account_again, account));
    }
    public   void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both the views from onCreateView and the arguments from onCreate exist by now.
        setData();
    }
    @Override
    public   void onAttach(Activity activity) {
        super.onAttach(activity);
        // Tied to this activity and made before any view exists, so exchangeNetWork and onDestroy
        // can rely on it.
        dialog = new LoadingDialog(activity);
    }
    /**
     * 兑换网络申请
     */
    public   void exchangeNetWork(final int commitType, final String commitName, final double commitNum, String commitAccount, String commitAccountAgain) {
        UserInfoModel userInfo = GlobalApplication.getInstance().getUserInfo();
        // Example: with remain_money 5.0 and spendNum 10.0 a low-balance toast appears, isClick is
        // reset so the user can tap again, and nothing is sent. Missing user info is handled the
        // same way.
        if (userInfo == null || userInfo.remain_money < spendNum) {
            CustomToast.showToast(getActivity(), getString(R.string.exchange_balance_low), Toast.LENGTH_SHORT);
            isClick = false;
            return;
        }
        // Shown before posting; ExchangeDialog$3 hides it when the response arrives.
        dialog.show();
        Map<String, String> params = new HashMap<>();
        // Numbers are sent in their Java string form, for example commitNum 10.0 becomes "10.0".
        params.put("type", String.valueOf(commitType));
        params.put("name", commitName);
        params.put("num", String.valueOf(commitNum));
        params.put("account", commitAccount);
        params.put("account_again", commitAccountAgain);
        // The reply goes to ExchangeDialog$3, which closes this dialog.
        NetClient.getInstance().post("exchange/commit", BaseNetworkBean.class, params, new ExchangeDialog$3(this));
    }

}
