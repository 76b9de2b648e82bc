/*
 * Passes a page title to the offer wall activity: the message object holds the title, which
 * becomes the activity title.
 */
package com.garnetec;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * 刷新标题触发类 
 * 监听Chrome内核标题的变化
 *
 */
class ChromeTitleHandler extends Handler {
    static {
        fixHelper.fixfunc(new int[]{15481, 15482});
    }
    OfferChromeClient chromeClient;
    ChromeTitleHandler(OfferChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a String or null; any other type throws ClassCastException.
        chromeClient.activity.setTitle((String) msg.obj);
    }
}
