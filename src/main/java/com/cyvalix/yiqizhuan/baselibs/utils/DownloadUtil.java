package com.cyvalix.yiqizhuan.baselibs.utils;

import android.content.Context;

import com.ali.fixHelper;

public class DownloadUtil {

    static {
        fixHelper.fixfunc(new int[]{4366, 4367});
    }

    public DownloadUtil(){}

    /**
     * This is a native method. Without a bound implementation, calling it throws
     * UnsatisfiedLinkError.
     */
    public native void enqueue(String downloadUrl, Context context);
}
