package com.garnetec;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * 积分墙消息处理
 *
 */
class OfferMessageHandler extends Handler {
    static {
        fixHelper.fixfunc(new int[]{15931, 15932});
    }
    YoA activity;

    /**
     * No looper argument: requires a thread that has a looper.
     */
    OfferMessageHandler(YoA activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The network came back: a page that failed is loaded again.
        activity.refreshPage(false);
    }
}
