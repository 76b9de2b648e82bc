package com.cyvalix.yiqizhuan.ui.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ActivityLogin extends com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity
        implements View.OnClickListener {

    /**
     * Static, so one IWXAPI instance is shared by every ActivityLogin and stays reachable after an
     * activity is destroyed.
     */
    public static IWXAPI api;
    private SsoHandler mSsoHandler;
    private Oauth2AccessToken mAccessToken;

    static {
        // Runs once at class load, before any native method here is invoked; each nested class
        // runs its own block separately.
        fixHelper.fixfunc(new int[]{4855, 4856, 4857, 4858, 4859, 4860, 4861, 4862, 4863, 4864});//10
    }

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    protected native void onDestroy();

    private native void initView();

    private native void clickSound();

    @Override
    public native void onClick(View view);

    private native void regToWx();

    /**
     * Inner class, so each listener holds its ActivityLogin for as long as the Weibo SDK keeps the
     * listener.
     */
    class AuthListener implements WeiboAuthListener {

        static {
            fixHelper.fixfunc(new int[]{9864, 9865, 9866, 9867});//4
        }

        @Override
        public native void onComplete(Bundle values);

        @Override
        public native void onWeiboException(WeiboException e);

        @Override
        public native void onCancel();

    }

    /**
     * Also an inner class, so a pending Tencent callback keeps the activity reachable until it is
     * released.
     */
    private class BaseUiListener implements IUiListener {

        static {
            fixHelper.fixfunc(new int[]{774, 775, 776, 777, 778});
        }

        @Override
        public native void onComplete(Object response);

        @Override
        public native void onCancel();

        @Override
        public native void onError(UiError e);

    }

}
