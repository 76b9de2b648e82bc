/*
 * Closes the invite code dialog without sending the entered code when its cancel view is tapped.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.view.View;

import com.ali.fixHelper;

class InviteCodeDialog$2 implements View.OnClickListener {
    InviteCodeDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{14389, 14390});
    }

    InviteCodeDialog$2(InviteCodeDialog inviteCodeDialog)
    {
        this.this$0 = inviteCodeDialog;
    }

    @Override
    public void onClick(View view) {
        this$0.dismiss();
    }
}
