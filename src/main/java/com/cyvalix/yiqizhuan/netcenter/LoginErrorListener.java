package com.cyvalix.yiqizhuan.netcenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error listener bound to the LoginAndSettingManger given at construction.
 */
class LoginErrorListener implements Response.ErrorListener {

    LoginAndSettingManger outer;

    LoginErrorListener(LoginAndSettingManger loginAndSettingManger){
        this.outer=loginAndSettingManger;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
