// Stand-in for the Weibo SDK's sign-in: answers on the main thread with a Bundle holding the uid of
// this device's Weibo account (made from the app key and the device), a new access_token and
// expires_in, as the real authorization returns.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

import java.util.UUID;

import standin.Ads;

public class SsoHandler {
    private final AuthInfo authInfo;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public void authorize(final WeiboAuthListener listener) {
        if (authInfo == null || authInfo.getAppKey() == null || authInfo.getAppKey().isEmpty()) {
            Ads.post(() -> listener.onWeiboException(new WeiboException("app key is empty")));
            return;
        }
        final Bundle b = new Bundle();
        b.putString("uid", String.valueOf(1000000000L + Math.floorMod((authInfo.getAppKey() + Build.FINGERPRINT).hashCode(), 1000000000L)));
        b.putString("access_token", "2.00" + UUID.randomUUID().toString().replace("-", ""));
        b.putString("expires_in", "157679999");
        Ads.post(() -> listener.onComplete(b));
    }

    /** authorize answers directly, so an activity result has nothing to add. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
