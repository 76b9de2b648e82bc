/*
 * Runs the timeout check on the main looper when an OfferTimeoutTask fires, and reports a timeout
 * as an error through the web client.
 */
package com.garnetec;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebViewClient;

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

	OfferWebHandler(OfferWebClient webClient, Looper looper) {
		super(looper);
		this.webClient = webClient;
	}


	@Override
	public void handleMessage(Message msg) {
		// A page started after the timer was set has its own timer.
		if (webClient.timer != null && System.currentTimeMillis() - webClient.lastPageStart >= YoA.TIMEOUT) {
			// With TIMEOUT at 20000 ms, a page started at t = 0 times out only if it is still
			// unfinished at t ≥ 20000, because onPageFinished nulls the timer.
			webClient.onReceivedError(null, WebViewClient.ERROR_TIMEOUT, "timeout", null);
		}
	}
}
