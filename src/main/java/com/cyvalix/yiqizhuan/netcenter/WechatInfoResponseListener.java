package com.cyvalix.yiqizhuan.netcenter;

import com.android.volley.Response;

/**
 * Listener for a parsed BaseNetworkBean that keeps the WechatInfoListener it was built from.
 */
class WechatInfoResponseListener implements Response.Listener<BaseNetworkBean>{

    WechatInfoListener outer;

    WechatInfoResponseListener(WechatInfoListener listener){
        this.outer=listener;
    }

    /**
     * Called when a response is received
     *
     * @param response Parsed response from the network
     */
    @Override
    public void onResponse(BaseNetworkBean response) {
        LoginAndSettingManger.registered(response, outer.openid, outer.access_token, outer.activity);
    }
}
