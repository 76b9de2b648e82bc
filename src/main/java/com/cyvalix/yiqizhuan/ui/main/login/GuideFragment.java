package com.cyvalix.yiqizhuan.ui.main.login;

import android.support.annotation.Nullable;

import com.ali.fixHelper;

public class GuideFragment extends com.cyvalix.yiqizhuan.baselibs.ui.LibBaseFragment{

    static {
        // Runs once at class load, so it finishes before onCreateView or setView can run.
        fixHelper.fixfunc(new int[]{1449, 1450, 1451});
    }

    @Nullable
    @Override
    public native android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState);

    private native void setView(android.view.View view);
}
