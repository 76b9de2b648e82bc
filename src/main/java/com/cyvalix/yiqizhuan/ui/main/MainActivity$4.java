package com.cyvalix.yiqizhuan.ui.main;

import com.ali.fixHelper;
import com.android.volley.Response;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;

/**
 * Volley calls onResponse on the main thread by default, and the held activity may already be
 * finishing by then.
 */
class MainActivity$4 implements Response.Listener<BaseInfoModel> {


    MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12210, 12211, 12212});
    }

    MainActivity$4(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public native void onResponse(BaseInfoModel response);
}
