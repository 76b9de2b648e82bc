package com.cyvalix.yiqizhuan.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ali.fixHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat SDK request and response callbacks through IWXAPIEventHandler.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    static {
        fixHelper.fixfunc(new int[]{5348, 5349, 5350, 5351, 5352});
    }
    /**
     * A shared static handle that is null until assigned, so check it before use.
     */
    public static IWXAPI api;

    @Override
    protected native void onCreate(@Nullable Bundle savedInstanceState);
    @Override
    public native void onReq(BaseReq req);

    @Override
    public native void onResp(BaseResp resp);

    private native void regToWx();
}
