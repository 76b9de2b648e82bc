/*
 * Handles the button on the abnormal-account dialog. It dismisses the dialog and finishes the main
 * screen, so an account that base info marks with isnormal 0 cannot keep using it.
 */
package com.cyvalix.yiqizhuan.ui.main;

import android.view.View;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.widget.CommonOneButtonDialog;

class MainActivity$2 implements View.OnClickListener {
    MainActivity this$0;
    CommonOneButtonDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{12158, 12159});
    }

    MainActivity$2(MainActivity mainActivity, CommonOneButtonDialog dialog) {
        this.this$0 = mainActivity;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        val$dialog.dismiss();
        this$0.finish();
    }
}
