package com.cyvalix.yiqizhuan.baselibs.widget;

import com.ali.fixHelper;
import com.android.volley.Response;
import com.cyvalix.yiqizhuan.netcenter.BaseNetworkBean;

/**
 * Volley success callback for the exchange request. It runs after the request completes, when the
 * dialog may already be dismissed, and reaches it only through this$0.
 */
class ExchangeDialog$3 implements Response.Listener<BaseNetworkBean> {
    ExchangeDialog this$0;

    // native method bodies are bound by index
    static {
        fixHelper.fixfunc(new int[]{2867, 2868, 2869});
    }

    ExchangeDialog$3(ExchangeDialog paramExchangeDialog)
    {
        this.this$0 = paramExchangeDialog;
    }

    public native void onResponse(BaseNetworkBean paramBaseNetworkBean);
}
