// Stand-in for the Baidu app-offers SDK's remote offer: counts impressions; a click "downloads"
// the offer (ads.json, source "baidu") and reports progress 0/50/100 then installed, or failed
// for an unknown package, as messages (method, first_parameter) to the callback.
package com.baidu.mobads.appoffers.remote.data;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import org.json.JSONObject;

import standin.Ads;

public class NativeResponse {
    private final String packageName;
    private int impressions;

    public NativeResponse(JSONObject json) {
        packageName = json.optString("appPackageName");
    }

    public int getImpressions() {
        return impressions;
    }

    void recordImpression(View view) {
        impressions++;
    }

    void handleClick(View view, Handler.Callback callback) {
        Handler h = new Handler(Looper.getMainLooper(), callback);
        if (Ads.find("baidu", packageName) == null) {
            send(h, "onFailed", "未找到应用 " + packageName);
            return;
        }
        for (int p = 0; p <= 100; p += 50) {
            send(h, "onProgress", String.valueOf(p));
        }
        send(h, "onInstalled", null);
    }

    private static void send(Handler h, String method, String parameter) {
        Bundle b = new Bundle();
        b.putString("method", method);
        b.putString("first_parameter", parameter);
        Message m = h.obtainMessage();
        m.setData(b);
        m.sendToTarget();
    }
}
