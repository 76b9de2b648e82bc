/*
 * Reads and writes string and boolean settings in one private preferences file, fetched from the
 * application instance on every call.
 */
package com.cyvalix.yiqizhuan.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvalix.yiqizhuan.GlobalApplication;

/**
 * The app's preferences, in one file of the application context.
 */
public class SPUtil {

    private static final String FILE_NAME = "yiqizhuan";

    private static SharedPreferences sp() {
        return GlobalApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key was never saved.
     */
    public static String getString1(String key) {
        return sp().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
