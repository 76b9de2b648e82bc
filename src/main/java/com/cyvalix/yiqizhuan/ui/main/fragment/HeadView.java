package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.cyvalix.yiqizhuan.baselibs.widget.MyGridView;
import com.cyvalix.yiqizhuan.baselibs.widget.MyTextSwitchView;
import com.cyvalix.yiqizhuan.ui.main.fragment.adapter.TopGridviewAdapter;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.TaskGridViewModel;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;
import com.cyvalix.yiqizhuan.ui.main.model.UserInfoModel;

import java.util.List;

/**
 * None of the constructors call initView or initData; all setup is left to later calls on this
 * view.
 */
public class HeadView extends LinearLayout {

    List<TaskGridViewModel> taskGridViewModelList;
    private Activity activity;
    private TopGridviewAdapter adapter;
    private MyGridView topGridview;
    private MyTextSwitchView textSwitcher;
    private ConvenientBanner bannerView;

    static {
        fixHelper.fixfunc(new int[]{9716, 9717, 9718, 9719, 9720, 9721, 9722, 9723, 9724, 9725, 9726, 9727});
    }

    // Accessor used by the patched helper classes
    static Activity access$000(HeadView headView) {
        // The activity field starts null, and this accessor returns null until something assigns
        // it.
        return headView.activity;
    }

    public HeadView(Context context) {
        super(context);
    }

    /**
     * This two-argument constructor is the one used when the view is inflated from an XML layout,
     * so removing it breaks inflation.
     */
    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private native void hintDialog();

    public native void setActivity(Activity activity);

    private native void initView();

    /**
     * A View has no lifecycle onResume or onPause, so the framework never calls these and the
     * owning screen must.
     */
    protected native void onResume();

    protected native void onPause();

    private native void initData();

    /**
     * The banner click listener keeps this same list, so later edits to it are seen when an item
     * is clicked.
     */
    public native void setBannerContent(final List<BaseInfoModel.BannerBean> bannerBeanList);

    public native void resetData(UserInfoModel userInfoModel);

    private native void setClick();

    /**
     * Being an inner class, a holder can only be created with a HeadView instance. Holder<Object>
     * means UpdateUI receives untyped data and must cast it.
     */
    public class LocalImageHolderView implements Holder<Object> {
        private ImageView imageView;

        static {
            fixHelper.fixfunc(new int[]{14499, 14500, 14501});
        }

        public LocalImageHolderView() {
        }

        @Override
        public native View createView(Context context);

        @Override
        public native void UpdateUI(Context context, int position, Object data);
    }
}
