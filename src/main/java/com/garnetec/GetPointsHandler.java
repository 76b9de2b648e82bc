package com.garnetec;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * 获取积分触发类
 */


class GetPointsHandler extends Handler {
  
    static {
        fixHelper.fixfunc(new int[]{11690, 11691});
    }
    private PointListener listener;

    /**
     * Built in YoManage with no looper, so the calling thread must have a looper.
     */
    GetPointsHandler(PointListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        // what 0: done, arg1 holds the points; otherwise obj holds the reason.
        if (msg.what == 0) {
            listener.onSuccess(msg.arg1);
        } else {
            listener.onFail((String) msg.obj);
        }
    }
}
