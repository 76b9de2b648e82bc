/*
 * Watches page loads in the offer wall web view. Each page start sets a TIMEOUT timer whose task
 * posts to an OfferWebHandler on the main looper, and a finished page or an error cancels it.
 * Errors from the web view and timeouts both reach the activity's handler as message 0, with the
 * error code in arg1. Links other than http or https are sent out as a view intent.
 */
package com.garnetec;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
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
    YoA activity;

    OfferWebClient(YoA activity) {
        this.activity = activity;
    }

    /**
     * Time of the latest page start; OfferWebHandler compares it to TIMEOUT to tell whether the
     * timer that fired still belongs to this page.
     */
    long lastPageStart;
    /**
     * Null when no load is being timed.
     */
    Timer timer;

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // Back at the home page the history starts again, so back from there closes the wall.
        if (activity.isHome()) {
            view.clearHistory();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A finished page stops the timeout, so no error follows it.
        cancelTimer();
    }

    /**
     * Can be called repeatedly: it runs before a new timer starts, on finish, on error and when
     * the activity is destroyed.
     */
    void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Drops any earlier page's timer, so at most one is pending.
        cancelTimer();
        lastPageStart = System.currentTimeMillis();
        timer = new Timer();
        // The handler is bound to the main looper because the timer task runs on the Timer's
        // thread.
        timer.schedule(new OfferTimeoutTask(this, new OfferWebHandler(this, Looper.getMainLooper())), YoA.TIMEOUT);
    }

    /*
     * 重载WebViewClient的事件
     */
    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        // Also reached from the timeout check, with a null view and URL.
        cancelTimer();
        // arg1 carries the error code, which the activity's handler passes on to showError.
        activity.handler.obtainMessage(0, errorCode, 0).sendToTarget();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the web view load web links itself.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        // Other links (markets, app schemes) open in the app that handles them.
        try {
            // Started for a result, so YoA.onActivityResult forces a reload when the user comes
            // back.
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0);
        } catch (ActivityNotFoundException e) {
            // No app handles it: the link is ignored.
        }
        // Returns true in both cases, so the web view never tries to load the scheme itself.
        return true;
    }

}
