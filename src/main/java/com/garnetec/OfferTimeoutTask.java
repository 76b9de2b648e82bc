/*
 * Timer task for the page load timeout. It runs on the Timer's own thread and only sends message 0
 * to the given handler, which does the check on its looper.
 */
package com.garnetec;

import android.os.Handler;

import com.ali.fixHelper;

import java.util.TimerTask;

/**
 * 积分墙加载超时类
 *
 */
class OfferTimeoutTask extends TimerTask {

    static {
        fixHelper.fixfunc(new int[]{15559, 15560});
    }

	private Handler handler;
	OfferWebClient webClient;

	OfferTimeoutTask(OfferWebClient webClient, Handler handler) {
		this.webClient = webClient;
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.sendEmptyMessage(0);
	}

}
