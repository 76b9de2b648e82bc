/*
 * Receives the WeChat profile answer in the WeChat login and registers the user with type 3. Gson
 * parses the answer into WechatInfoModel. Its openid, nickname, headimgurl and sex go to
 * registerParams, together with the access token from the token exchange.
 */
package com.cyvalix.yiqizhuan.netcenter;

import android.support.v4.app.FragmentActivity;

import com.android.volley.Response;
import com.dorvavex.wxapi.WechatInfoModel;
import com.google.gson.Gson;

class WechatInfoListener implements Response.Listener<String>{

    LoginAndSettingManger outer;
    String access_token;
    FragmentActivity activity;
    String openid;

    WechatInfoListener(LoginAndSettingManger loginAndSettingManger, String access_token, FragmentActivity activity){
        this.outer=loginAndSettingManger;
        this.access_token=access_token;
        this.activity=activity;
    }


    @Override
    public void onResponse(String response) {
        WechatInfoModel info = new Gson().fromJson(response, WechatInfoModel.class);
        // Set before register is called, so WechatInfoResponseListener finds the openid when the
        // register answer arrives.
        openid = info.openid;
        outer.register(LoginAndSettingManger.registerParams(info.openid, access_token, info.nickname, info.headimgurl,
                String.valueOf(info.sex), 3), new WechatInfoResponseListener(this));
    }

}
