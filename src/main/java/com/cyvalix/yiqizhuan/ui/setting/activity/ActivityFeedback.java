package com.cyvalix.yiqizhuan.ui.setting.activity;

import android.os.Bundle;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;

@SuppressWarnings("all")
public class ActivityFeedback extends LibBaseActivity {

    static {
        // Completes on class initialization, so it always comes before the native onCreate runs.
        fixHelper.fixfunc(new int[]{8820, 8821});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

}
