package com.cyvalix.yiqizhuan.netcenter;

import com.android.volley.Response;

/**
 * Listener for a parsed BaseNetworkBean. outer keeps the WeiboUserInfoListener passed in at
 * construction.
 */
class WeiboUserInfoResponseListener implements Response.Listener<BaseNetworkBean>{

    WeiboUserInfoListener outer;
    WeiboUserInfoResponseListener(WeiboUserInfoListener weiboUserInfoListener){
        this.outer=weiboUserInfoListener;
    }

    /**
     * Called when a response is received
     *
     * @param response Parsed response from the network
     */
    @Override
    public void onResponse(BaseNetworkBean response) {
        LoginAndSettingManger.registered(response, outer.accessToken.getUid(), outer.accessToken.getToken(), outer.activity);
    }
}
