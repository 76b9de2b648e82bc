package com.cyvalix.yiqizhuan.ui.main.fragment;

import com.ali.fixHelper;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

class HeadView$2 implements OnItemClickListener {
    HeadView this$0;
    /**
     * This is the same list the banner was given, not a copy, and position indexes into the
     * banner's pages.
     */
    List val$bannerBeanList;

    static {
        fixHelper.fixfunc(new int[]{9739, 9740});
    }

    HeadView$2(HeadView headView, List bannerBeanList) {
        this.this$0 = headView;
        this.val$bannerBeanList = bannerBeanList;
    }

    @Override
    public native void onItemClick(int position);
}
