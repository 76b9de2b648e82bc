/*
 * A DialogFragment with a single text field for an invite code. onCreateView inflates the layout
 * and wires the confirm and cancel views to InviteCodeDialog$1 and $2. The confirm handler sends
 * the code, and InviteCodeDialog$3 receives the reply. A successful reply comes back through
 * access$000 into addIncome. onDestroy calls NetClient.cleanRequest with the same path the request
 * was posted to.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;
import android.widget.EditText;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;
import com.cyvalix.yiqizhuan.netcenter.NetClient;
import com.cyvalix.yiqizhuan.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog for entering an invite code; the inner classes use the accessors below.
 */
public class InviteCodeDialog extends DialogFragment {

    private EditText invitecodeEdt;

    static {
        fixHelper.fixfunc(new int[]{2976, 2977, 2978, 2979, 2980, 2981, 2982, 2983});
    }

    // accessors used by the inner classes
    static void access$000(InviteCodeDialog inviteCodeDialog, double charge) {
        inviteCodeDialog.addIncome(charge);
    }

    static EditText access$100(InviteCodeDialog inviteCodeDialog) {
        return inviteCodeDialog.invitecodeEdt;
    }

    public InviteCodeDialog() {
    }

    /**
     * The backend credited the invite bonus: say so, and let the screens reload the balance.
     */
    private   void addIncome(final double charge) {
        // Example: charge 5.0 is formatted into the invite_code_bonus string. The application
        // context is used so the toast still shows after the dialog is gone.
        CustomToast.showToast(GlobalApplication.getInstance(), getString(R.string.invite_code_bonus, charge), Toast.LENGTH_SHORT);
        EventBus.getDefault().post(new EventCenter(MainActivity.EVENT_REFRESH));
        // State loss is allowed because this runs from a network callback, possibly after the
        // activity has saved its state.
        dismissAllowingStateLoss();
    }
    private   void initView(View view) {
        invitecodeEdt = view.findViewById(R.id.invitecodeEdt);
        view.findViewById(R.id.confirmTv).setOnClickListener(new InviteCodeDialog$1(this));
        view.findViewById(R.id.cancelTv).setOnClickListener(new InviteCodeDialog$2(this));
    }
    @Nullable
    @Override
    public   View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar must be removed before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_invite_code, container, false);
        initView(view);
        return view;
    }
    @Override
    public   void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    @Override
    public   void onDestroy() {
        super.onDestroy();
        NetClient.getInstance().cleanRequest("invite/code");
    }
    @Override
    public   void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public   void onAttach(Activity activity) {
        super.onAttach(activity);
    }
}
