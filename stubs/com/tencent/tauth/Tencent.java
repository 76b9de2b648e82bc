// Stand-in for the QQ Connect SDK: login answers with the openid of this device's QQ account for
// the app (made from the app id and the device) and a new access token (as the real JSON object),
// shares answer ret 0 or a parameter error; callbacks come on the main thread. A result QQ hands
// back to the activity as cancelled reaches the listener's onCancel.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.UUID;

import org.json.JSONObject;

import standin.Ads;

public class Tencent {
    private String appId;

    public static Tencent createInstance(String appId, Context context) {
        Tencent tencent = new Tencent();
        tencent.appId = appId;
        return tencent;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject o = new JSONObject();
        try {
            o.put("ret", 0).put("openid", UUID.nameUUIDFromBytes((appId + Build.FINGERPRINT).getBytes()).toString().replace("-", "").toUpperCase())
                    .put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase()).put("expires_in", "7776000");
        } catch (Exception e) {
        }
        Ads.post(() -> listener.onComplete(o));
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(params, listener);
    }

    private void share(Bundle params, final IUiListener listener) {
        if (params == null || params.getString("targetUrl", "").isEmpty()) {
            Ads.post(() -> listener.onError(new UiError(-6, "传入参数有误!", null)));
            return;
        }
        final JSONObject o = new JSONObject();
        try {
            o.put("ret", 0);
        } catch (Exception e) {
        }
        Ads.post(() -> listener.onComplete(o));
    }

    /** Results are delivered directly by login/share; only a login QQ cancelled comes back here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode == com.tencent.connect.common.Constants.REQUEST_LOGIN && resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
            return true;
        }
        return false;
    }
}
