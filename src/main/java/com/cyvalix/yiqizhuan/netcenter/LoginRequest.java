/*
 * A Volley string request that LoginAndSettingManger.getWechatInfo uses for its WeChat profile
 * GET.
 */
package com.cyvalix.yiqizhuan.netcenter;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

class LoginRequest extends StringRequest {

    LoginAndSettingManger outer;

    LoginRequest(LoginAndSettingManger loginAndSettingManger, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.outer=loginAndSettingManger;
    }

    @Override
    protected Map<String, String> getParams() {
        // Null form parameters mean the request carries no body.
        return null;
    }

}
