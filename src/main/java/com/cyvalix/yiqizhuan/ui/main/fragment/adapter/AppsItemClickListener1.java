package com.cyvalix.yiqizhuan.ui.main.fragment.adapter;

import android.view.View;

import com.ali.fixHelper;

class AppsItemClickListener1 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{8056, 8057});
    }
    AppsAdapter appsAdapter;
    /**
     * Fixed when the listener is built; rebind after the list changes or it may point at another
     * row.
     */
    int position;

    AppsItemClickListener1(AppsAdapter appsAdapter, int position) {
        this.appsAdapter = appsAdapter;
        this.position = position;
    }

    @Override
    public native void onClick(View view);
}
