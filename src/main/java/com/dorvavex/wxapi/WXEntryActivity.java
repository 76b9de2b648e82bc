package com.dorvavex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ali.fixHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * The WeChat SDK looks for <package>.wxapi.WXEntryActivity, so keep this class name and package
 * unchanged.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    static {
        fixHelper.fixfunc(new int[]{14290, 14291, 14292, 14293, 14294});
    }

    @Override
    public native void onReq(BaseReq req);


    @Override
    public native void onResp(BaseResp resp);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    protected native void onCreate(@Nullable Bundle savedInstanceState);
}
