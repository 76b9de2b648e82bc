/*
 * Signs a user in through QQ, Weibo or WeChat and registers them with the backend. Each path
 * fetches the user's profile with a Volley GET. A listener turns that profile into parameters
 * through registerParams, register posts them to user/register through NetClient, and a second
 * listener hands the BaseNetworkBean answer to registered, which saves the token and user id and
 * opens MainActivity. The WeChat path starts in weChatLogin, trades the auth code for a token,
 * then runs getWechatInfo on this class's static queue. The static client and queue are set only
 * in getInstance, so it must run before register or getWechatInfo.
 */
package com.cyvalix.yiqizhuan.netcenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.baselibs.utils.SPUtil;
import com.cyvalix.yiqizhuan.config.SpUtilConfig;
import com.cyvalix.yiqizhuan.ui.main.MainActivity;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class LoginAndSettingManger {

    private static NetClient client;

    private static LoginAndSettingManger manager;

    /**
     * Queue that getWechatInfo adds to; it stays null until getInstance has run, while the QQ,
     * Weibo and WeChat token fetches each build their own.
     */
    private static RequestQueue requestQueue;

    /**
     * Lazily fills the queue, the client and the single manager, in that order, so any instance it
     * returns can use both statics.
     */
    public static LoginAndSettingManger getInstance() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(GlobalApplication.getInstance());
        }
        if (client == null) {
            client = NetClient.getInstance();
        }
        if (manager == null) {
            return manager = new LoginAndSettingManger();
        }
        return manager;
    }

    /**
     * NetClient.post copies the params, adds the saved token, tags the request with user/register
     * and parses the answer into BaseNetworkBean for the listener.
     */
    public void register(Map params, Response.Listener<BaseNetworkBean> listener) {
        client.post("user/register", BaseNetworkBean.class, params, listener);
    }

    public static void getQQUserInfo(String url, final String openId, final String token, final FragmentActivity activity) {
        // A fresh queue is built on every call instead of using the static one, so this static
        // method works even if getInstance has never run.
        RequestQueue requestQueue = Volley.newRequestQueue(GlobalApplication.getInstance());
        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, url,
                new QqUserInfoListener(openId,token,activity), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) { NetworkErrorHandler.getInstance(volleyError); }
        }) {
            // Null form parameters leave the GET without a body; the URL alone carries the query.
            @Override
            protected Map<String, String> getParams() {
                return null;
            }
        };
        requestQueue.add(stringRequest);
    }

    public static void getWeiboUserInfo(String url, final Oauth2AccessToken accessToken, final FragmentActivity activity){
        RequestQueue requestQueue = Volley.newRequestQueue(GlobalApplication.getInstance());
        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, url,
                new WeiboUserInfoListener(accessToken,activity), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) { NetworkErrorHandler.getInstance(volleyError); }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return null;
            }
        };
        requestQueue.add(stringRequest);
    }


    public static void getWeChatUserInfo(String url){
        RequestQueue requestQueue = Volley.newRequestQueue(GlobalApplication.getInstance());
        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            JSONObject jo = new JSONObject(s);
                            // getInstance runs first here, which sets the static queue that
                            // getWechatInfo needs; the null activity makes registered later open
                            // MainActivity in a new, cleared task. optString gives an empty string
                            // for an absent key, so an answer without access_token still goes on
                            // with an empty value.
                            getInstance().getWechatInfo(jo.optString("access_token"), jo.optString("openid"), null);
                        } catch (JSONException e) {
                            // An answer that is not a JSON object is only printed; no toast is
                            // shown and the login goes no further.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) { NetworkErrorHandler.getInstance(volleyError); }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return null;
            }
        };
        requestQueue.add(stringRequest);
    }


    private void getWechatInfo(String access_token, String openid, FragmentActivity activity) {
        // The login_wechat_user_info_url resource is a format string filled with the access token
        // and openid, then appended to the base URL.
        String url = NetClient.getBaseUrl() + GlobalApplication.getInstance().getString(R.string.login_wechat_user_info_url, access_token, openid);
        // WechatInfoListener keeps the token and activity so the later register answer can reach
        // registered; LoginErrorListener logs and toasts a failure.
        requestQueue.add(new LoginRequest(this, Request.Method.GET, url, new WechatInfoListener(this, access_token, activity), new LoginErrorListener(this)));
    }

    /**
     * The user as the backend's user/register takes it; register_type 1 QQ, 2 Weibo, 3 WeChat.
     */
    static Map<String, String> registerParams(String openid, String token, String nickname, String nickicon, String gender, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("openid", openid);
        params.put("access_token", token);
        params.put("nickname", nickname);
        params.put("nickicon", nickicon);
        params.put("gender", gender);
        params.put("register_type", String.valueOf(type));
        // a value the sign-in service did not hand over (a failed WeChat login) is left out, so the
        // backend answers that it is missing instead of Volley failing to encode it without a word
        params.values().removeIf(value -> value == null);
        return params;
    }

    /**
     * The backend's answer to user/register: on success the token and user id are saved and the
     * main screen opens in place of the login (a WeChat login has no activity: it clears the task);
     * otherwise the backend's message is shown.
     */
    static void registered(BaseNetworkBean response, String openid, String token, Activity activity) {
        // Only status 1000 counts as success; any other status, for example 1001, shows the
        // backend's message and leaves the stored token and user id as they were.
        if (response.status != 1000) {
            CustomToast.showToast(GlobalApplication.getInstance(), response.message, Toast.LENGTH_SHORT);
            return;
        }
        GlobalApplication.setToken(token);
        // For WeChat the id saved is the openid from the profile answer; for QQ and Weibo it is
        // the openid or uid the sign-in gave.
        SPUtil.putString(SpUtilConfig.USERID, openid);
        Intent intent = new Intent(GlobalApplication.getInstance(), MainActivity.class);
        if (activity == null) {
            // An activity started from the application context needs FLAG_ACTIVITY_NEW_TASK;
            // CLEAR_TASK drops the screens already in that task, so Back does not lead to the
            // login.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            GlobalApplication.getInstance().startActivity(intent);
        } else {
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * WeChat's answer to a login, handed to a WXEntryActivity: the auth code is exchanged for an
     * access token at the configured URL; a cancelled or failed login says so. A share's answer
     * (invite tab) is only shown.
     */
    public static void weChatLogin(Activity activity, BaseResp resp) {
        if (!(resp instanceof SendAuth.Resp)) {
            // For example ERR_USER_CANCEL picks invite_share_cancel, and any code other than OK or
            // cancel picks invite_share_failed; errStr is passed as the format argument in each
            // case.
            int text = resp.errCode == BaseResp.ErrCode.ERR_OK ? R.string.invite_share_success
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? R.string.invite_share_cancel : R.string.invite_share_failed;
            CustomToast.showToast(activity, activity.getString(text, resp.errStr), Toast.LENGTH_SHORT);
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The token URL resource is filled with the app id, the app secret and the auth code,
            // in that order, and appended to the backend's base URL.
            getWeChatUserInfo(NetClient.getBaseUrl() + activity.getString(R.string.login_wechat_token_url, activity.getString(R.string.login_wx_app_id),
                    activity.getString(R.string.login_wx_app_secret), ((SendAuth.Resp) resp).code));
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            CustomToast.showToast(activity, activity.getString(R.string.login_cancel), Toast.LENGTH_SHORT);
        } else {
            CustomToast.showToast(activity, activity.getString(R.string.login_failed, resp.errStr), Toast.LENGTH_SHORT);
        }
    }
}
