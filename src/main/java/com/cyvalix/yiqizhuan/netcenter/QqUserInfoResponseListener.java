package com.cyvalix.yiqizhuan.netcenter;

import com.android.volley.Response;

/**
 * Listener for a parsed BaseNetworkBean. outer links back to the QqUserInfoListener passed in at
 * construction.
 */
class QqUserInfoResponseListener implements Response.Listener<BaseNetworkBean> {

    QqUserInfoListener outer;

    QqUserInfoResponseListener(QqUserInfoListener qqUserInfoListener){
        this.outer=qqUserInfoListener;
    }

    /**
     * Called when a response is received
     *
     * @param response Parsed response from the network
     */
    @Override
    public void onResponse(BaseNetworkBean response) {
        LoginAndSettingManger.registered(response, outer.openId, outer.token, outer.activity);
    }
}
