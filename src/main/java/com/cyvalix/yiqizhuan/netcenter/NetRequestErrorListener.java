/*
 * Shared error listener of NetRequestManager: it logs the error under the NetworkError tag and has
 * NetworkErrorHandler show a toast; send then calls the callback's onFail itself.
 */
package com.cyvalix.yiqizhuan.netcenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;

class NetRequestErrorListener implements Response.ErrorListener {

     NetRequestManager outer;

    NetRequestErrorListener(NetRequestManager netRequestManager){
        this.outer=netRequestManager;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Logger.e("NetworkError", String.valueOf(volleyError));
        NetworkErrorHandler.getInstance(volleyError);
    }

}
