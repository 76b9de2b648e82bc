/*
 * Shows the invite screen: the totals from the invite list, the user id through invite_my_code,
 * and a grid of share targets. onCreate registers with EventBus and sets up the QQ and WeChat SDK
 * clients, and onDestroy unregisters. The first page of the list is fetched on each resume and on
 * refresh or info events, and InviteFragment$1 passes the result to setData. The grid is built in
 * onViewCreated, after initView has found the views. A tap goes through InviteFragment$2, which
 * marks one item; setClick then picks the SDK call by that item's grid position.
 */
package com.cyvalix.yiqizhuan.ui.invite;

import android.content.Intent;
import android.widget.Toast;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseFragment;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.baselibs.widget.InviteCodeDialog;
import com.cyvalix.yiqizhuan.baselibs.widget.InviteDialog;
import com.cyvalix.yiqizhuan.netcenter.NetClient;
import com.cyvalix.yiqizhuan.ui.invite.adapter.InviteGridviewAdapter;
import com.cyvalix.yiqizhuan.baselibs.widget.MyGridView;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;
import com.cyvalix.yiqizhuan.ui.invite.adapter.InviteHistoryModel;
import com.cyvalix.yiqizhuan.ui.invite.model.ShareGridViewModel;
import com.cyvalix.yiqizhuan.ui.main.MainActivity;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

/**
 * 邀请
 */

public class InviteFragment extends LibBaseFragment implements View.OnClickListener {

    /**
     * Root view from onCreateView; setData looks up myCodeTv in it, so it must be set before the
     * first response arrives.
     */
    private View view;
    private MyGridView inviteGridview;
    private TextView totalStudentTv;
    /**
     * These four hold the scene or type value for each share target. setClick passes them on, and
     * sendQQ compares against qqId to choose between QQ and Qzone.
     */
    private int WXSceneSession;//微信
    private int WXSceneTimeline;//朋友圈
    private int QzoneId; //qq空间
    private int qqId;//分享给qq好友
    /**
     * Built by initData in grid order, and setClick ties positions 0 to 3 to WeChat chat, Moments,
     * QQ and Qzone, so titles and icons must keep that order.
     */
    private List<ShareGridViewModel> shareGridViewModelList;
    
    private TextView totalMoneyTv;
    Tencent mTencent;//Tencent类是SDK的主要实现类，开发者可通过Tencent类访问腾讯开放的OpenAPI。
    /**
     * Static, so each regToWx call replaces the client that sendWechat uses for every instance of
     * this fragment.
     */
    public static IWXAPI api;//第三方的wechat sdk
    private InviteHistoryModel inviteHistoryModel;
    private List<InviteHistoryModel.InviteListBean> inviteList;
    private TextView notfinishTv;

    static {
        fixHelper.fixfunc(new int[]{13599, 13600, 13601, 13602, 13603, 13604, 13605, 13606, 13607, 13608, 13609, 13610,
                13611, 13612, 13613, 13614, 13615});
    }

    public static InviteFragment newInstance() {
        Bundle args = new Bundle();
        InviteFragment fragment = new InviteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_invite, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        inviteGridview = view.findViewById(R.id.inviteGridview);
        totalStudentTv = view.findViewById(R.id.totalStudentTv);
        totalMoneyTv = view.findViewById(R.id.totalMoneyTv);
        notfinishTv = view.findViewById(R.id.notfinishTv);
        view.findViewById(R.id.historyTv).setOnClickListener(this);
        view.findViewById(R.id.inviteCodeTv).setOnClickListener(this);
        view.findViewById(R.id.inviteQrTv).setOnClickListener(this);
        view.findViewById(R.id.whyInviteTv).setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        NetClient.getInstance().cleanRequest("invite/list");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.historyTv:
                startActivity(new Intent(getActivity(), InviteHistoryActivity.class));
                break;
            case R.id.whyInviteTv:
                startActivity(new Intent(getActivity(), ActivityWhyInvite.class));
                break;
            case R.id.inviteCodeTv:
                new InviteCodeDialog().show(getChildFragmentManager(), "invitecode");
                break;
            case R.id.inviteQrTv:
                new InviteDialog().show(getChildFragmentManager(), "invite");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, so the totals are current after returning from the
        // history screen or a share.
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the QQ SDK, so a QQ or Qzone share started by sendQQ reports back
        // through a new BaseUiListener toast.
        Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the inviteGridview found by initView exists when the adapter
        // is set.
        initData();
    }

    private void regToWx() {
        // Creates the WeChat client with the app id from resources and registers it with the same
        // id.
        api = WXAPIFactory.createWXAPI(getActivity(), getString(R.string.login_wx_app_id), true);
        api.registerApp(getString(R.string.login_wx_app_id));
    }

    @Subscribe
    public void EventBus(EventCenter eventCenter) {
        // the balance changed (e.g. an invite code was credited), or new info (the own code)
        if (eventCenter.getEventCode() == MainActivity.EVENT_REFRESH || eventCenter.getEventCode() == MainActivity.EVENT_INFO) {
            getData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy; EventBus throws if the same
        // subscriber registers twice, so this call belongs in onCreate only.
        EventBus.getDefault().register(this);
        // The QQ client is built with the QQ app id from resources and the application context.
        mTencent = Tencent.createInstance(getString(R.string.login_qq_app_id), getActivity().getApplicationContext());
        regToWx();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // Only page 1 is requested, since this screen needs only the totals the response carries.
        params.put("page", "1");
        // InviteFragment$1 checks the status and calls setData on success.
        NetClient.getInstance().post("invite/list", InviteHistoryModel.class, params, new InviteFragment$1(this));
    }

    private void initData() {
        WXSceneSession = SendMessageToWX.Req.WXSceneSession;
        WXSceneTimeline = SendMessageToWX.Req.WXSceneTimeline;
        // qqId and QzoneId only need to differ: sendQQ checks type == qqId and sends every other
        // value to Qzone.
        qqId = 2;
        QzoneId = 3;
        // Each title is paired with the icon at the same index, so titles must not outnumber the
        // four icons, or icons[i] throws.
        String[] titles = getResources().getStringArray(R.array.invite_share_titles);
        int[] icons = {R.drawable.invite_wechat, R.drawable.invite_moments, R.drawable.invite_qq, R.drawable.invite_qzone};
        shareGridViewModelList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            ShareGridViewModel model = new ShareGridViewModel();
            model.title = titles[i];
            model.iconRes = icons[i];
            shareGridViewModelList.add(model);
        }
        // The adapter and the fragment share this list, so isShow changes made by InviteFragment$2
        // show up after notifyDataSetChanged.
        inviteGridview.setAdapter(new InviteGridviewAdapter(getActivity(), shareGridViewModelList));
        inviteGridview.setOnItemClickListener(new InviteFragment$2(this));
    }

    /**
     * Shows the invite list's totals and the user's own invite code (called by InviteFragment$1).
     */
    void setData(InviteHistoryModel model) {
        totalStudentTv.setText(String.valueOf(model.total_student));
        // total_money goes through the invite_money format string.
        totalMoneyTv.setText(getString(R.string.invite_money, model.total_money));
        notfinishTv.setText(String.valueOf(model.notfinish));
        BaseInfoModel baseInfo = GlobalApplication.getInstance().getBaseUserInfo();
        // The code line is set only when base info is loaded; otherwise it keeps its earlier text
        // until a later response or event.
        if (baseInfo != null) {
            ((TextView) view.findViewById(R.id.myCodeTv)).setText(getString(R.string.invite_my_code, baseInfo.userid));
        }
    }


    /**
     * Reports the outcome of a QQ or Qzone share as a short toast through the application context;
     * onError adds the SDK's error message to invite_share_failed.
     */
    private class BaseUiListener implements IUiListener {

        static {
            fixHelper.fixfunc(new int[]{1042, 1043, 1044, 1045, 1046});
        }

        @Override
        public void onComplete(Object response) {
            CustomToast.showToast(GlobalApplication.getInstance(), getString(R.string.invite_share_success), Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(UiError e) {
            CustomToast.showToast(GlobalApplication.getInstance(), getString(R.string.invite_share_failed, e.errorMessage), Toast.LENGTH_SHORT);
        }

        @Override
        public void onCancel() {
            CustomToast.showToast(GlobalApplication.getInstance(), getString(R.string.invite_share_cancel), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Builds a default QQ share with title, summary, link, image URL and app name from the share
     * bean. The same bundle goes to shareToQQ when type equals qqId, and to shareToQzone for any
     * other type.
     */
    private void sendQQ(BaseInfoModel.ShareBean shareBean, int type) {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareBean.title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareBean.desc);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareBean.clickurl);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareBean.iconurl);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));
        if (type == qqId) {
            mTencent.shareToQQ(getActivity(), params, new BaseUiListener());
        } else {
            mTencent.shareToQzone(getActivity(), params, new BaseUiListener());
        }
    }

    /**
     * Sends the share link as a WeChat webpage message with a title and a description; flag is the
     * scene, either chat or Moments, taken from SendMessageToWX.Req.
     */
    private void sendWechat(BaseInfoModel.ShareBean shareBean, final int flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareBean.clickurl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareBean.title;
        msg.description = shareBean.desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Labels this request with a unique transaction string, for example "webpage" followed by
        // the current millisecond count.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = flag;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type gives just the millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Shares the base info's share text to the grid item marked by InviteFragment$2.
     */
    public void setClick() {
        BaseInfoModel baseInfo = GlobalApplication.getInstance().getBaseUserInfo();
        // Base info or its share data may not be loaded yet, so the user is asked to wait instead
        // of sharing.
        if (baseInfo == null || baseInfo.share == null) {
            CustomToast.showToast(getActivity(), getString(R.string.invite_share_wait), Toast.LENGTH_SHORT);
            return;
        }
        // InviteFragment$2 leaves exactly one item marked, so at most one share is sent. The
        // position picks the call: 0 is chat, 1 is Moments, 2 is QQ, and any later position goes
        // to Qzone.
        for (int i = 0; i < shareGridViewModelList.size(); i++) {
            if (!shareGridViewModelList.get(i).isShow) {
                continue;
            }
            if (i == 0) {
                sendWechat(baseInfo.share, WXSceneSession);
            } else if (i == 1) {
                sendWechat(baseInfo.share, WXSceneTimeline);
            } else {
                sendQQ(baseInfo.share, i == 2 ? qqId : QzoneId);
            }
        }
    }
}
