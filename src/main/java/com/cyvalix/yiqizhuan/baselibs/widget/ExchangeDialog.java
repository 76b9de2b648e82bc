package com.cyvalix.yiqizhuan.baselibs.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Dialog for an exchange request. All behaviour is in native methods. Its inner listeners reach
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
    private LoadingDialog dialog;
    /**
     * Read and written by the click listeners through access$000 and access$002.
     */
    private boolean isClick;


    private String commitName;
    /**
     * Amounts are doubles and carry binary rounding, so 0.1 + 0.2 is not exactly 0.3. Compare them
     * with a tolerance, not ==.
     */
    private double commitNum;
    private double spendNum;
    private String commitAccount;
    private String commitAccountAgain;
    private int commitType;
    private int position;
    private int type;

    // native method bodies are bound by index
    static {
        fixHelper.fixfunc(new int[]{7259, 7260, 7261, 7262, 7263, 7264, 7265, 7266, 7267});
    }

    // accessors used by the inner classes
    static boolean access$000(ExchangeDialog exchangeDialog) {
        return exchangeDialog.isClick;
    }

    /**
     * Returns the value it stores, so a call can stand where an assignment expression would sit.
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

    /**
     * Hands out the EditText itself, not its text, so the caller reads whatever is typed at that
     * moment.
     */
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

    /**
     * The fragment framework recreates a DialogFragment through this public no-argument
     * constructor. Keep it, and pass data some other way.
     */
    public ExchangeDialog() {
    }

    public   native void onDestroy();
    public   native void onCreate(Bundle savedInstanceState);
    @Override
    public   native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    private   native void initView(View view);
    private   native void setData();
    public   native void onActivityCreated(Bundle savedInstanceState);
    @Override
    public   native void onAttach(Activity activity);
    /**
     * 兑换网络申请
     */
    public   native void exchangeNetWork(final int position, final String commitName, final double commitNum, String commitAccount, String commitAccountAgain);

}
