package com.cyvalix.yiqizhuan.ui.ads;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;

public class VideoActivity extends LibBaseActivity {

    private LinearLayout adsLinearLayout;
    private TextView txtView_tip;
    private String TAG;

    static {
        // Runs once when the class initializes, before any lifecycle method of this activity is
        // called.
        fixHelper.fixfunc(new int[]{7745, 7746, 7747, 7748, 7749, 7750});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    /**
     * Only configuration changes that the manifest declares as handled arrive here. Any other
     * change recreates the activity instead.
     */
    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected native void onPause();

    private native void createVideoAd();
}
