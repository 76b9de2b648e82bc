/*
 * Thin static wrappers over android.util.Log. Each one logs only while the shared isDebug flag is
 * true and both tag and msg are non-null; otherwise the call silently does nothing.
 */
package com.cyvalix.yiqizhuan.baselibs.utils;

import android.util.Log;

import com.ali.fixHelper;

/**
 * 调试工具类
 */
public class Logger {

    /**
     * Public and static, so one setIsDebug call switches logging for every caller from then on;
     * the default is true.
     */
    public static boolean isDebug = true;

    static {
        fixHelper.fixfunc(new int[]{1531, 1});
    }

    public static void v(String tag, String msg) {
        if (isDebug) {
            if (msg != null && tag != null)
                Log.v(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            if (msg != null && tag != null)
                Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            if (msg != null && tag != null)
                Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (isDebug) {
            if (msg != null && tag != null)
                Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            if (msg != null && tag != null)
                Log.e(tag, msg);
        }
    }

    /**
     * The throwable is logged only under the same tag and msg checks, so a null msg also drops the
     * stack trace.
     */
    public static void e(String tag, String msg, Throwable throwable) {
        if (isDebug) {
            if (msg != null && tag != null)
                Log.e(tag, msg, throwable);
        }
    }

    public static void print(String tag, String msg) {
        if (isDebug) {
            if (msg != null && tag == null) {
            }

        }
    }

    public static void setIsDebug(boolean isDebug) {
        Logger.isDebug = isDebug;
    }

}
