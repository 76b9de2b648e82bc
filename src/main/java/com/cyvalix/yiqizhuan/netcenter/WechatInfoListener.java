package com.cyvalix.yiqizhuan.netcenter;

import android.support.v4.app.FragmentActivity;

import com.android.volley.Response;

/**
 * String listener tied to a LoginAndSettingManger, holding the WeChat access_token and activity it
 * was built with.
 */
class WechatInfoListener implements Response.Listener<String>{

    LoginAndSettingManger outer;
    String access_token;
    FragmentActivity activity;

    WechatInfoListener(LoginAndSettingManger loginAndSettingManger, String access_token, FragmentActivity activity){
        this.outer=loginAndSettingManger;
        this.access_token=access_token;
        this.activity=activity;
    }


    @Override
    public void onResponse(String response) {
    }

}
