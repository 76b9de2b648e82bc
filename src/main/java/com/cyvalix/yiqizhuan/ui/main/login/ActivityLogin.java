/*
 * Login screen offering QQ, Weibo and WeChat sign-in. onCreate wires the three buttons to onClick
 * and registers the static WeChat api. Each click plays a sound and starts the chosen provider's
 * authorization. QQ and Weibo results come back through onActivityResult, which hands them to
 * Tencent and to the current SsoHandler. Their listeners then call LoginAndSettingManger with a
 * user-info URL made from NetClient's base URL and a format string, or show a toast on cancel or
 * error. For WeChat this class only sends the request.
 */
package com.cyvalix.yiqizhuan.ui.main.login;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.netcenter.LoginAndSettingManger;
import com.cyvalix.yiqizhuan.netcenter.NetClient;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class ActivityLogin extends com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity
        implements View.OnClickListener {

    /**
     * Static, so it outlives this activity instance; it is set in regToWx during onCreate, and the
     * WeChat case in onClick relies on that having run.
     */
    public static IWXAPI api;
    /**
     * Null until the Weibo button is pressed, so a QQ result can arrive before any handler exists;
     * hence the null check in onActivityResult.
     */
    private SsoHandler mSsoHandler;
    private Oauth2AccessToken mAccessToken;

    static {
        // Runs once at class load; each nested class
        // runs its own block separately.
        fixHelper.fixfunc(new int[]{4855, 4856, 4857, 4858, 4859, 4860, 4861, 4862, 4863, 4864});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A fresh BaseUiListener receives the QQ outcome, since the one passed to login() is not
        // kept.
        Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
        // Must run in onCreate, before any click, because the WeChat case dereferences api.
        regToWx();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        findViewById(R.id.login_qq).setOnClickListener(this);
        findViewById(R.id.login_weibo).setOnClickListener(this);
        findViewById(R.id.login_wechat).setOnClickListener(this);
    }

    private void clickSound() {
        // create returns null when the sound cannot be prepared; then no sound plays and no thread
        // starts.
        MediaPlayer player = MediaPlayer.create(this, R.raw.login_click);
        if (player != null) {
            new Thread(new ActivityLogin$1(this, player)).start();
        }
    }

    @Override
    public void onClick(View view) {
        // The sound plays for every click, including ids that match no case below.
        clickSound();
        switch (view.getId()) {
            case R.id.login_qq:
                Tencent.createInstance(getString(R.string.login_qq_app_id), getApplicationContext())
                        .login(this, "all", new BaseUiListener());
                break;
            case R.id.login_weibo:
                // A new handler replaces any earlier one, so onActivityResult forwards only to the
                // latest Weibo attempt.
                mSsoHandler = new SsoHandler(this, new AuthInfo(this, getString(R.string.login_weibo_app_key),
                        getString(R.string.login_weibo_redirect_url), "all"));
                mSsoHandler.authorize(new AuthListener());
                break;
            case R.id.login_wechat:
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "yiqizhuan_login";
                api.sendReq(req);
                break;
        }
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, getString(R.string.login_wx_app_id), true);
        api.registerApp(getString(R.string.login_wx_app_id));
    }

    private void showFailure(String message) {
        CustomToast.showToast(this, message, Toast.LENGTH_SHORT);
    }

    class AuthListener implements WeiboAuthListener {

        static {
            fixHelper.fixfunc(new int[]{9864, 9865, 9866, 9867});
        }

        @Override
        public void onComplete(Bundle values) {
            // The session check decides between fetching the profile and showing a failure toast
            // with the returned "code".
            mAccessToken = Oauth2AccessToken.parseAccessToken(values);
            if (mAccessToken.isSessionValid()) {
                // The format string gets the token first and the uid second, and the result is
                // appended to the base URL.
                LoginAndSettingManger.getWeiboUserInfo(NetClient.getBaseUrl() + getString(R.string.login_weibo_user_info_url,
                        mAccessToken.getToken(), mAccessToken.getUid()), mAccessToken, ActivityLogin.this);
            } else {
                showFailure(getString(R.string.login_failed, values.getString("code", "")));
            }
        }

        @Override
        public void onWeiboException(WeiboException e) {
            showFailure(getString(R.string.login_failed, e.getMessage()));
        }

        @Override
        public void onCancel() {
            showFailure(getString(R.string.login_cancel));
        }

    }

    private class BaseUiListener implements IUiListener {

        static {
            fixHelper.fixfunc(new int[]{774, 775, 776, 777, 778});
        }

        @Override
        public void onComplete(Object response) {
            // The cast assumes a JSONObject response; optString yields an empty string for a
            // missing key, so the request still goes out.
            String openid = ((JSONObject) response).optString("openid");
            String token = ((JSONObject) response).optString("access_token");
            // The placeholders are filled in order: token, QQ app id, openid.
            LoginAndSettingManger.getQQUserInfo(NetClient.getBaseUrl() + getString(R.string.login_qq_user_info_url,
                    token, getString(R.string.login_qq_app_id), openid), openid, token, ActivityLogin.this);
        }

        @Override
        public void onCancel() {
            showFailure(getString(R.string.login_cancel));
        }

        @Override
        public void onError(UiError e) {
            showFailure(getString(R.string.login_failed, e.errorMessage));
        }

    }

}
