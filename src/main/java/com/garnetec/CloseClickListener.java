/*
 * Click handler for the wall's close button: finishes the offer wall activity at once, whatever
 * page is showing.
 */
package com.garnetec;

import android.view.View;

import com.ali.fixHelper;

/**
 * 积分墙关闭按钮触发
 *
 */
class CloseClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{16007, 16008});
    }
    YoA activity;

    CloseClickListener(YoA activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
