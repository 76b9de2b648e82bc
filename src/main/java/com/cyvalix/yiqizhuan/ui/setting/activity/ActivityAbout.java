package com.cyvalix.yiqizhuan.ui.setting.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;

@SuppressWarnings("all")
public class ActivityAbout extends LibBaseActivity {
    private TextView qqTv;
    static {
        // Runs once on class initialization, so it always completes before onCreate can be called.
        fixHelper.fixfunc(new int[]{172, 173});
    }
    @Override
    protected native void onCreate(Bundle savedInstanceState) ;
}
