package com.cyvalix.yiqizhuan.ui.invite;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseFragment;
import com.cyvalix.yiqizhuan.baselibs.widget.MyGridView;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;
import com.cyvalix.yiqizhuan.ui.invite.adapter.InviteHistoryModel;
import com.cyvalix.yiqizhuan.ui.invite.model.ShareGridViewModel;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 邀请
 */

public class InviteFragment extends LibBaseFragment implements View.OnClickListener {

    private View view;
    private MyGridView inviteGridview;
    private TextView totalStudentTv;
    private int WXSceneSession;//微信
    private int WXSceneTimeline;//朋友圈
    private int QzoneId; //qq空间
    private int qqId;//分享给qq好友
    private List<ShareGridViewModel> shareGridViewModelList;
    
    private TextView totalMoneyTv;
    Tencent mTencent;//Tencent类是SDK的主要实现类，开发者可通过Tencent类访问腾讯开放的OpenAPI。
    /**
     * This is static, so every fragment shares one instance and it outlives each of them.
     */
    public static IWXAPI api;//第三方的wechat sdk
    private InviteHistoryModel inviteHistoryModel;
    private List<InviteHistoryModel.InviteListBean> exchangeHistoryModelList;
    private TextView notfinishTv;

    // method bodies are supplied at runtime by fixHelper
    static {
        fixHelper.fixfunc(new int[]{13599, 13600, 13601, 13602, 13603, 13604, 13605, 13606, 13607, 13608, 13609, 13610,
                13611, 13612, 13613, 13614, 13615});
    }

    /**
     * Because of the empty Bundle, getArguments() never returns null for fragments built here.
     * Android rebuilds fragments through the no-argument constructor and keeps these arguments
     * across recreation.
     */
    public static InviteFragment newInstance() {
        Bundle args = new Bundle();
        InviteFragment fragment = new InviteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void initView(View view);

    @Override
    public native void onDestroy();

    @Override
    public native void onClick(View view);

    @Override
    public native void onResume();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Called after onCreateView returns, with the view that onCreateView produced.
     */
    @Override
    public native void onViewCreated(View view, @Nullable Bundle savedInstanceState);

    private native void regToWx();

    /**
     * Must stay public and non-static, or EventBus will not deliver events to it.
     */
    @Subscribe
    public native void EventBus(EventCenter eventCenter);

    /**
     * The lifecycle order is onCreate, then onCreateView, onViewCreated and onResume. onDestroy
     * comes last.
     */
    @Override
    public native void onCreate(Bundle savedInstanceState);

    private native void getData();

    private native void initData();


    /**
     * This is an inner class, not a static one. Each listener keeps its fragment reachable for as
     * long as the SDK holds the listener.
     */
    private class BaseUiListener implements IUiListener {

        static {
            fixHelper.fixfunc(new int[]{1042, 1043, 1044, 1045, 1046});
        }

        @Override
        public native void onComplete(Object response);

        @Override
        public native void onError(UiError e);

        @Override
        public native void onCancel();
    }

    private native void sendQQ(BaseInfoModel.ShareBean shareBean, int type);

    private native void sendWechat(BaseInfoModel.ShareBean shareBean, final int flag);

    private native String buildTransaction(final String type);

    public native void setClick();
}
