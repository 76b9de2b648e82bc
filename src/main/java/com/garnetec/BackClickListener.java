/*
 * Click handler for the wall's back button: calls back on the offer wall activity, which steps
 * back or closes.
 */
package com.garnetec;

import android.view.View;

import com.ali.fixHelper;

/**
 * 积分墙返回按钮触发
 *
 */
class BackClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{16038, 16039});
    }

    YoA activity;

    BackClickListener(YoA activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.back();
    }

}
