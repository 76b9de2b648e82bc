package com.garnetec;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;

/**
 * 积分墙事件触发类
 *
 */
class OfferWebHandler extends Handler {
    static {
        fixHelper.fixfunc(new int[]{15606, 15607});
    }
	OfferWebClient webClient;

	/**
	 * Bound to the given looper, so handleMessage runs on that looper's thread.
	 */
	OfferWebHandler(OfferWebClient webClient, Looper looper) {
		super(looper);
		this.webClient = webClient;
	}


	@Override
	public native void handleMessage(Message msg);
}
