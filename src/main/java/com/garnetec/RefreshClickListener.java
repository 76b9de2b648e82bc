/*
 * Click handler shared by the refresh button and the retry dialog: forces a reload through
 * refreshPage(true), even with no error.
 */
package com.garnetec;

import android.view.View;

import com.ali.fixHelper;

/**
 * 积分墙刷新按钮触发
 *
 */
class RefreshClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{15968, 15969});
    }
    YoA activity;

    RefreshClickListener(YoA activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshPage(true);
    }

}
