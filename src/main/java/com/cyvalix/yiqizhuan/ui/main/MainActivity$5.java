package com.cyvalix.yiqizhuan.ui.main;

import com.ali.fixHelper;
import com.android.volley.Response;
import com.cyvalix.yiqizhuan.ui.main.model.UserInfoModel;

/**
 * Volley calls onResponse on the main thread by default, and the held activity may already be
 * finishing by then.
 */
class MainActivity$5 implements Response.Listener<UserInfoModel> {


    MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12223, 12224, 12225});
    }

    MainActivity$5(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public native void onResponse(UserInfoModel response);
}
