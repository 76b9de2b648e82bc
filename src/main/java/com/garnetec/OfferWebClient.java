package com.garnetec;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

import java.util.Timer;

/**
 * 积分墙WebView事件触发类 
 * 负责页面加载时候的超时处理以及显示处理
 *
 */
class OfferWebClient extends WebViewClient {
    static {
        fixHelper.fixfunc(new int[]{15626, 15627, 15628, 15629, 15630, 15631});
    }
    /**
     * OfferTimeoutTask and OfferWebHandler hold this client and reach the screen through this
     * field.
     */
    YoA activity;

    OfferWebClient(YoA activity) {
        this.activity = activity;
    }

    /**
     * lastPageStart reads 0 and timer reads null until the first page starts.
     */
    long lastPageStart;
    Timer timer;

    @Override
    public native void doUpdateVisitedHistory(WebView view, String url, boolean isReload);

    @Override
    public native void onPageFinished(WebView view, String url);

    @Override
    public native void onPageStarted(WebView view, String url, Bitmap favicon) ;

    /*
     * 重载WebViewClient的事件
     */
    @Override
    public native void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);

}
