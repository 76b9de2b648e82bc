/*
 * Handles the button on the dialog that appears when the user-info request fails. It dismisses the
 * dialog, opens the login screen and then finishes the main screen, so pressing back from login
 * does not return to it.
 */
package com.cyvalix.yiqizhuan.ui.main;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.widget.CommonOneButtonDialog;
import com.cyvalix.yiqizhuan.ui.main.login.ActivityLogin;

class MainActivity$1 implements View.OnClickListener {
    MainActivity this$0;
    CommonOneButtonDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{15449, 15450});
    }

    MainActivity$1(MainActivity mainActivity, CommonOneButtonDialog dialog) {
        this.this$0 = mainActivity;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        val$dialog.dismiss();
        // The login screen is started before finish, so the user is never left with no screen at
        // all.
        this$0.startActivity(new Intent(this$0, ActivityLogin.class));
        this$0.finish();
    }
}
