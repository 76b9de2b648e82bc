/*
 * Receives failures of NetClient posts: the error is logged under the NetworkError tag, then
 * NetworkErrorHandler shows the toast for its type; the caller's listener is not called.
 */
package com.cyvalix.yiqizhuan.netcenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;

class NetClientErrorListener implements Response.ErrorListener {

    NetClient outer;

    NetClientErrorListener(NetClient netClient){
        this.outer=netClient;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Logger.e("NetworkError", String.valueOf(volleyError));
        NetworkErrorHandler.getInstance(volleyError);
    }
}
