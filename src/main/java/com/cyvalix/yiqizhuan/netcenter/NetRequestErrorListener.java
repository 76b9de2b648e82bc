package com.cyvalix.yiqizhuan.netcenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error listener holding the NetRequestManager it belongs to.
 */
class NetRequestErrorListener implements Response.ErrorListener {

     NetRequestManager outter;

    NetRequestErrorListener(NetRequestManager netRequestManager){
        this.outter=netRequestManager;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }

}
