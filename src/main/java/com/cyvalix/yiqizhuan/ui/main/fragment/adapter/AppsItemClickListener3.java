package com.cyvalix.yiqizhuan.ui.main.fragment.adapter;

import android.view.View;

import com.ali.fixHelper;

class AppsItemClickListener3 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{7450, 7451});
    }
    AppsAdapter appsAdapter;
    /**
     * Set once in the constructor; a list change after binding can leave it pointing at a
     * different item.
     */
    int position;

    AppsItemClickListener3(AppsAdapter appsAdapter, int position) {
        this.appsAdapter = appsAdapter;
        this.position = position;
    }

    @Override
    public native void onClick(View view);
}
