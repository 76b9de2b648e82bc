/*
 * Handles banner clicks. It takes the BannerBean at the clicked position from the list passed to
 * setBannerContent. If that bean's jumpurl is not empty, it opens the URL with ACTION_VIEW through
 * the HeadView's activity. Banners with an empty jumpurl do nothing when clicked.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.content.Intent;
import android.net.Uri;

import com.ali.fixHelper;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.cyvalix.yiqizhuan.baselibs.utils.StringUtil;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;

import java.util.List;

class HeadView$2 implements OnItemClickListener {
    HeadView this$0;
    List val$bannerBeanList;

    static {
        fixHelper.fixfunc(new int[]{9739, 9740});
    }

    HeadView$2(HeadView headView, List bannerBeanList) {
        this.this$0 = headView;
        this.val$bannerBeanList = bannerBeanList;
    }

    @Override
    public void onItemClick(int position) {
        BaseInfoModel.BannerBean bean = (BaseInfoModel.BannerBean) val$bannerBeanList.get(position);
        if (!StringUtil.isEmpty(bean.jumpurl)) {
            HeadView.access$000(this$0).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.jumpurl)));
        }
    }
}
