package com.cyvalix.yiqizhuan.ui.main.fragment;

import com.ali.fixHelper;
import com.android.volley.Response;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.IncomeDetail;

/**
 * Volley calls onResponse on the main thread by default, and the held activity may already be
 * finishing by then.
 */
class IncomeDetailHistory$2 implements Response.Listener<IncomeDetail> {
    IncomeDetailHistory this$0;

    static {
        fixHelper.fixfunc(new int[]{15500, 15501, 15502});
    }

    IncomeDetailHistory$2(IncomeDetailHistory incomeDetailHistory) {
        this.this$0 = incomeDetailHistory;
    }

    @Override
    public native void onResponse(IncomeDetail response);
}
