/*
 * Receives WeChat SDK callbacks in an activity. onCreate registers the app under the
 * login_wx_app_id string and hands the launching intent to the API, which calls onReq or onResp on
 * this object. A response goes to LoginAndSettingManger.weChatLogin and then the activity closes.
 * A request closes it at once.
 */
package com.cyvalix.yiqizhuan.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.netcenter.LoginAndSettingManger;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    static {
        fixHelper.fixfunc(new int[]{5348, 5349, 5350, 5351, 5352});
    }
    /**
     * Public and static, so the API made by the latest onCreate stays reachable after this
     * activity finishes.
     */
    public static IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before handleIntent, which is called on the api that regToWx sets.
        regToWx();
        api.handleIntent(getIntent(), this);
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

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, getString(R.string.login_wx_app_id), true);
        api.registerApp(getString(R.string.login_wx_app_id));
    }
}
