// Stand-in for the Weibo SDK. authorize signs in the Weibo account of this device without a Weibo
// app: the uid is made from the app key and the device, the access token is new each time, and
// the listener gets them as Weibo's answer. authorizeCallBack reads a result that Weibo hands back
// to the activity: cancelled, or failed.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

import java.util.UUID;

public class SsoHandler {

    public static final int REQUEST_CODE_SSO_AUTH = 32973;

    private final String appKey;
    private WeiboAuthListener listener;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        appKey = authInfo.getAppKey();
    }

    public void authorize(WeiboAuthListener listener) {
        this.listener = listener;
        final Bundle values = new Bundle();
        values.putString("uid", String.valueOf(1000000000L + Math.floorMod((appKey + Build.FINGERPRINT).hashCode(), 1000000000L)));
        values.putString("access_token", "2.00" + UUID.randomUUID().toString().replace("-", ""));
        values.putString("expires_in", "157679999");
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(values));
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SSO_AUTH || listener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            listener.onWeiboException(new WeiboException("微博授权失败：" + resultCode));
        }
    }
}
