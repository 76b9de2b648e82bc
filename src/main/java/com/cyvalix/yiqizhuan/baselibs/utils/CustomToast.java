package com.cyvalix.yiqizhuan.baselibs.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helper; duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
 */
public class CustomToast {

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
