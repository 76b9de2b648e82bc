package com.garnetec;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * 消耗积分触发类
 *
 */
class ConsumePointsHandler extends Handler {

    static {
        fixHelper.fixfunc(new int[]{15825, 15826});
    }

	private PointListener listener;

	/**
	 * Built in YoManage with no looper, so it must be created on a thread that has one.
	 */
	ConsumePointsHandler(PointListener listener) {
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
