package com.cyvalix.yiqizhuan.ui.main.fragment.adapter;

import android.view.View;

import com.ali.fixHelper;

class AppsItemClickListener2 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{8081, 8082});
    }
    AppsAdapter appsAdapter;

    /**
     * Captured at bind time; valid only while the adapter's list keeps the same order and size.
     */
    int position;

    AppsItemClickListener2(AppsAdapter appsAdapter, int position) {
        this.appsAdapter = appsAdapter;
        this.position = position;
    }

    @Override
    public native void onClick(View view);
}
