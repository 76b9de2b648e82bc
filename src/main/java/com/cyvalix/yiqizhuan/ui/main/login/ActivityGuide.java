package com.cyvalix.yiqizhuan.ui.main.login;

import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;

public class ActivityGuide extends com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity implements View.OnClickListener {

    private android.support.v4.view.ViewPager guideViewPager;

    static {
        // Runs once, when the class is first loaded, so it finishes before any of the native
        // methods below can be called.
        fixHelper.fixfunc(new int[]{10439, 10440, 10441, 10442, 10443, 10444, 10445});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    protected native void onDestroy();

    private native void initView();

    @Override
    public native void onClick(View view);

}
