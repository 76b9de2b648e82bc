package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * position is the grid adapter's index of the tapped cell, and id is whatever that adapter's
 * getItemId returns.
 */
class HeadView$3 implements AdapterView.OnItemClickListener {
    HeadView this$0;

    static {
        fixHelper.fixfunc(new int[]{9831, 9832});
    }

    HeadView$3(HeadView headView) {
        this.this$0 = headView;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
