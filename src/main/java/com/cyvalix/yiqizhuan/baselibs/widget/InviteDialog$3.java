/*
 * Closes InviteDialog when its confirm view is tapped; the confirm view does nothing else.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.view.View;

import com.ali.fixHelper;

class InviteDialog$3 implements View.OnClickListener {
    InviteDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{11812, 11813});
    }

    InviteDialog$3(InviteDialog inviteDialog)
    {
        this.this$0 = inviteDialog;
    }

    @Override
    public void onClick(View view) {
        this$0.dismiss();
    }
}
