/*
 * Forwards page progress and title changes to the offer wall activity. Each update goes through a
 * new one-shot handler, so the activity is updated by a posted message and not inside the
 * callback.
 */
package com.garnetec;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;

/**
 * 积分墙Chrome内核监听
 *
 */
class OfferChromeClient extends WebChromeClient {
    static {
        fixHelper.fixfunc(new int[]{15544, 15545, 15546});
    }

    YoA activity;
    OfferChromeClient(YoA activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Message 0 is only a trigger; the progress value travels in the handler.
        new ChromeProgressHandler(this, newProgress).sendEmptyMessage(0);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        new ChromeTitleHandler(this).obtainMessage(0, title).sendToTarget();
    }
}
