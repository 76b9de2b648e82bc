/*
 * Receives the QQ profile answer for a QQ login and passes the user on to registration with type
 * 1, the nickname, the figureurl_qq_2 picture and the gender. It keeps the openid, token and
 * activity from the sign-in, so QqUserInfoResponseListener can read them when the register answer
 * arrives.
 */
package com.cyvalix.yiqizhuan.netcenter;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class QqUserInfoListener implements Response.Listener<String>{
    String openId;
    String token;
    FragmentActivity activity;

    QqUserInfoListener(String openId,String token,FragmentActivity activity){
        this.openId = openId;
        this.token = token;
        this.activity = activity;
    }

    /**
     * Called when a response is received
     * @param response
     */
    @Override
    public void onResponse(String response) {
        try {
            final JSONObject jo = new JSONObject(response);
            Log.e("txt", "jsonobject:" + jo);
            LoginAndSettingManger.getInstance().register(LoginAndSettingManger.registerParams(openId, token, jo.optString("nickname"),
                    jo.optString("figureurl_qq_2"), jo.optString("gender"), 1), new QqUserInfoResponseListener(this));
        } catch (JSONException e) {
            // A body that is not a JSON object is only printed, and no registration is sent.
            e.printStackTrace();
        }

    }
}
