/*
 * Handles the button on the lottery hint dialog. It dismisses the dialog and opens AdsListActivity
 * with TYPE set to CHOUJIANG. This is the same screen the grid's "choujiang" cell opens.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.widget.CommonOneButtonDialog;
import com.cyvalix.yiqizhuan.ui.ads.AdsListActivity;

class HeadView$4 implements View.OnClickListener {
    HeadView this$0;
    CommonOneButtonDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{9367, 9368});
    }

    HeadView$4(HeadView headView, CommonOneButtonDialog dialog) {
        this.this$0 = headView;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        val$dialog.dismiss();
        Activity activity = HeadView.access$000(this$0);
        activity.startActivity(new Intent(activity, AdsListActivity.class).putExtra(AdsListActivity.TYPE, AdsListActivity.CHOUJIANG));
    }
}
