/*
 * Closes ActivityAbout when its back button is clicked, by calling finish on the activity given at
 * construction.
 */
package com.cyvalix.yiqizhuan.ui.setting.activity;

import android.view.View;

import com.ali.fixHelper;

@SuppressWarnings("all")
class AboutClickListener implements View.OnClickListener{
    static {
    fixHelper.fixfunc(new int[]{6086, 6087});
}
    AboutClickListener(ActivityAbout activity){
        this.activity=activity;
    }
    ActivityAbout activity;
    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
