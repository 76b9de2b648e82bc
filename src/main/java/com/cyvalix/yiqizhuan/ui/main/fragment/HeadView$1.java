/*
 * Creates the banner page holders. Each call returns a new LocalImageHolderView bound to this
 * HeadView. setBannerContent hands this creator to the banner together with the banner list.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment;

import com.ali.fixHelper;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class HeadView$1 implements CBViewHolderCreator<HeadView.LocalImageHolderView> {
    HeadView this$0;

    static {
        fixHelper.fixfunc(new int[]{9703, 9704, 9705});
    }

    HeadView$1(HeadView headView) {
        this.this$0 = headView;
    }

    @Override
    public HeadView.LocalImageHolderView createHolder() {
        return this$0.new LocalImageHolderView();
    }
}
