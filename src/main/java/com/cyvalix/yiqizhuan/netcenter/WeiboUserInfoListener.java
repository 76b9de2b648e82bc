/*
 * Receives the Weibo profile answer in a Weibo login and registers the user with type 2. The uid
 * and token come from the Oauth2AccessToken kept from sign-in, and the screen_name, avatar_large
 * and gender come from the answer. WeiboUserInfoResponseListener reads the same token and activity
 * back to call registered.
 */
package com.cyvalix.yiqizhuan.netcenter;

import android.support.v4.app.FragmentActivity;

import com.android.volley.Response;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import org.json.JSONException;
import org.json.JSONObject;

final class WeiboUserInfoListener implements Response.Listener<String> {
    Oauth2AccessToken accessToken;
    FragmentActivity activity;

    WeiboUserInfoListener(Oauth2AccessToken accessToken, FragmentActivity activity){
        this.accessToken = accessToken;
        this.activity = activity;
    }



    @Override
    public void onResponse(String response) {
        try {
            JSONObject jo = new JSONObject(response);
            LoginAndSettingManger.getInstance().register(LoginAndSettingManger.registerParams(accessToken.getUid(), accessToken.getToken(),
                    jo.optString("screen_name"), jo.optString("avatar_large"), jo.optString("gender"), 2), new WeiboUserInfoResponseListener(this));
        } catch (JSONException e) {
            // A body that is not a JSON object is only printed, and no registration is sent.
            e.printStackTrace();
        }
    }
}
