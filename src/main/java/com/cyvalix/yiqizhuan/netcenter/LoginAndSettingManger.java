package com.cyvalix.yiqizhuan.netcenter;

import android.support.v4.app.FragmentActivity;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import java.util.Map;

/**
 * Entry point for third-party login requests. Each static getter below sends its own GET through
 * Volley.
 */
public class LoginAndSettingManger {

    private static NetClient client;

    private static LoginAndSettingManger manager;

    private static RequestQueue requestQueue;

    /**
     * Makes sure the shared NetClient exists before handing back a manager, so later calls can
     * rely on client being set.
     */
    public static LoginAndSettingManger getInstance() {
        requestQueue = Volley.newRequestQueue(GlobalApplication.getInstance());
        if (client == null) {
            client = NetClient.getInstance();
        }
        if (manager == null) {
            return new LoginAndSettingManger();
        }
        return manager;
    }

    public void register(Map params, Response.Listener<BaseNetworkBean> listener) {
        client.post("user/register", BaseNetworkBean.class, params, listener);
    }

    /**
     * Fetches QQ user info from url with a GET. QqUserInfoListener receives the body together with
     * the openId, token and activity passed in here.
     */
    public static void getQQUserInfo(String url, final String openId, final String token, final FragmentActivity activity) {
        RequestQueue requestQueue = Volley.newRequestQueue(GlobalApplication.getInstance());
        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, url,
                new QqUserInfoListener(openId,token,activity), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {}
        }) {
            // A null from getParams means Volley builds no form body, so any query values must
            // already be in url.
            @Override
            protected Map<String, String> getParams() {
                return null;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Same GET flow as the QQ call. The Weibo access token and activity are handed on to
     * WeiboUserInfoListener.
     */
    public static void getWeiboUserInfo(String url, final Oauth2AccessToken accessToken, final FragmentActivity activity){
        RequestQueue requestQueue = Volley.newRequestQueue(GlobalApplication.getInstance());
        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, url,
                new WeiboUserInfoListener(accessToken,activity), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {}
        }) {
            @Override
            protected Map<String, String> getParams() {
                return null;
            }
        };
        requestQueue.add(stringRequest);
    }


    /**
     * Takes no token, so whatever the endpoint needs must already be part of url.
     */
    public static void getWeChatUserInfo(String url){
        RequestQueue requestQueue = Volley.newRequestQueue(GlobalApplication.getInstance());
        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {}
        }) {
            @Override
            protected Map<String, String> getParams() {
                return null;
            }
        };
        requestQueue.add(stringRequest);
    }


    private void getWechatInfo(String access_token, String openid, FragmentActivity activity) {
    }
}
