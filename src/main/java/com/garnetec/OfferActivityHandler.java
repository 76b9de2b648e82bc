package com.garnetec;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;

/**
 * 积分墙事件触发类
 *
 */
class OfferActivityHandler extends Handler {
    static {
        fixHelper.fixfunc(new int[]{15601, 15602});
    }


    YoA activity;

    /**
     * Bound to the given looper, so handleMessage runs on that looper's thread.
     */
    OfferActivityHandler(YoA activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        // A page failed to load: arg1 holds the error code.
        activity.showError(msg.arg1);
    }
}
