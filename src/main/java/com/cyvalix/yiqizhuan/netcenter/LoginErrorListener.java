/*
 * Handles a failed WeChat profile request: the error is logged under the NetworkError tag, then
 * NetworkErrorHandler shows a toast for its type.
 */
package com.cyvalix.yiqizhuan.netcenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;

class LoginErrorListener implements Response.ErrorListener {

    LoginAndSettingManger outer;

    LoginErrorListener(LoginAndSettingManger loginAndSettingManger){
        this.outer=loginAndSettingManger;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Logger.e("NetworkError", String.valueOf(volleyError));
        NetworkErrorHandler.getInstance(volleyError);
    }
}
