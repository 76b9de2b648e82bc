package com.cyvalix.yiqizhuan.baselibs.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * Dialog for entering an invite code. Logic is native, and the inner classes use the accessors
 * below.
 */
public class InviteCodeDialog extends DialogFragment {

    private EditText invitecodeEdt;

    // native method bodies are bound by index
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

    /**
     * Public no-argument constructor needed for the fragment framework to recreate the dialog.
     */
    public InviteCodeDialog() {
    }

    private   native void addIncome(final double charge);
    private   native void initViewTest(View view);
    @Nullable
    @Override
    public   native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    @Override
    public   native void onActivityCreated(Bundle savedInstanceState);
    @Override
    public   native void onDestroy();
    @Override
    public   native void onCreate(Bundle savedInstanceState);
    @Override
    public   native void onAttach(Activity activity);
}
