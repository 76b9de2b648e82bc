// Stand-in for the Baidu app-offers SDK's (obfuscated) log helper.
package com.baidu.mobads.appoffers.a;

import android.util.Log;

import java.util.Arrays;

public class d {
    private static final String TAG = "BaiduAppOffers";

    public static void a(Object[] parts) {
        Log.d(TAG, Arrays.toString(parts));
    }

    public static void a(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void c(String message) {
        Log.e(TAG, message);
    }
}
