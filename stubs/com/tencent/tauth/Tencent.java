// Stand-in for the Tencent (QQ) open SDK. login signs in the QQ account of this device without a
// QQ app: the openid is made from the app id and the device, the access token is new each time,
// and the listener gets them as QQ's login answer. onActivityResultData reads a result that QQ
// hands back to the activity: cancelled, or failed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0);
            answer.put("openid", hex(UUID.nameUUIDFromBytes((appId + Build.FINGERPRINT).getBytes())));
            answer.put("access_token", hex(UUID.randomUUID()));
            answer.put("expires_in", 7776000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(answer));
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != Constants.REQUEST_LOGIN) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            listener.onError(new UiError(resultCode, "QQ登录失败", String.valueOf(data)));
        }
        return true;
    }

    private static String hex(UUID uuid) {
        return uuid.toString().replace("-", "").toUpperCase();
    }
}
