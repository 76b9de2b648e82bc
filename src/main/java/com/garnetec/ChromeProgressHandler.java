/*
 * Carries one progress value from the web page to the offer wall activity. It is built with the
 * value and passes it to showProgress on any message.
 */
package com.garnetec;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * 内核进度发生变化时候触发
 *
 */
class ChromeProgressHandler extends Handler {
    static {
        fixHelper.fixfunc(new int[]{15507, 15508});
    }
    private int progress;
    OfferChromeClient chromeClient;
    /**
     * The value sits in the handler, not the message, so each update needs a new handler.
     */
    ChromeProgressHandler(OfferChromeClient chromeClient, int progress) {
        this.chromeClient = chromeClient;
        this.progress = progress;
    }

    @Override
    public void handleMessage(Message msg) {
        chromeClient.activity.showProgress(progress);
    }
}
