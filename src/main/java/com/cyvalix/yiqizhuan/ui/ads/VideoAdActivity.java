package com.cyvalix.yiqizhuan.ui.ads;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;

public class VideoAdActivity extends LibBaseActivity {
    /**
     * A compile-time constant, so it is usable from static code and by subclasses.
     */
    protected static final String TAG = "VideoAdActivity";
    protected boolean onRequestSucceed;
    private FrameLayout frameLayout;

    static {
        // Runs once at class initialization, before onCreate can be called.
        fixHelper.fixfunc(new int[]{104, 105});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);


}
