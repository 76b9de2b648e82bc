/*
 * Handles WeChat callbacks the same way. Each launch creates a fresh API object for the
 * login_wx_app_id string, without registering the app, and lets it dispatch the launching intent
 * to onReq or onResp. Responses reach LoginAndSettingManger.weChatLogin before the activity
 * closes, and requests just close it.
 */
package com.dorvavex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.netcenter.LoginAndSettingManger;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    static {
        fixHelper.fixfunc(new int[]{14290, 14291, 14292, 14293, 14294});
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }


    @Override
    public void onResp(BaseResp resp) {
        LoginAndSettingManger.weChatLogin(this, resp);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only passes results on to Activity; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is not kept, so each launch makes its own.
        WXAPIFactory.createWXAPI(this, getString(R.string.login_wx_app_id), true).handleIntent(getIntent(), this);
    }
}
