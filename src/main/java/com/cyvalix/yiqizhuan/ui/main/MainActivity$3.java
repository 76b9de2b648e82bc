/*
 * Handles the button on the dialog shown when base info returns a status other than 1000. It only
 * dismisses the dialog and leaves the main screen open and usable.
 */
package com.cyvalix.yiqizhuan.ui.main;

import android.view.View;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.widget.CommonOneButtonDialog;

class MainActivity$3 implements View.OnClickListener {
    MainActivity this$0;
    CommonOneButtonDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{12174, 12175});
    }

    MainActivity$3(MainActivity mainActivity, CommonOneButtonDialog dialog) {
        this.this$0 = mainActivity;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        val$dialog.dismiss();
    }
}
