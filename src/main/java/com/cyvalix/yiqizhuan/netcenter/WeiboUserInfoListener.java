package com.cyvalix.yiqizhuan.netcenter;

import android.support.v4.app.FragmentActivity;

import com.android.volley.Response;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Receives the raw Weibo user-info body as a string, alongside the access token and activity given
 * to the request.
 */
final class WeiboUserInfoListener implements Response.Listener<String> {
    Oauth2AccessToken accessToken;
    FragmentActivity activity;

    WeiboUserInfoListener(Oauth2AccessToken accessToken, FragmentActivity activity){
        this.accessToken = accessToken;
        this.activity = activity;
    }



    @Override
    public void onResponse(String response) {
    }
}
