/*
 * Handles one page of income records. It hides the loading view and, on a status other than 1000,
 * shows the server message in a toast. Otherwise it stores the response, appends its income_list
 * to the shared incomeList and refreshes the adapter. If the list is still empty after that, a
 * toast says there are no records.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.widget.Toast;

import com.ali.fixHelper;
import com.android.volley.Response;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.IncomeDetail;

class IncomeDetailHistory$2 implements Response.Listener<IncomeDetail> {
    IncomeDetailHistory this$0;

    static {
        fixHelper.fixfunc(new int[]{15500, 15501, 15502});
    }

    IncomeDetailHistory$2(IncomeDetailHistory incomeDetailHistory) {
        this.this$0 = incomeDetailHistory;
    }

    @Override
    public void onResponse(IncomeDetail response) {
        IncomeDetailHistory.access$300(this$0).dismissAllowingStateLoss();
        if (response.status != 1000) {
            CustomToast.showToast(this$0, response.message, Toast.LENGTH_SHORT);
            return;
        }
        IncomeDetailHistory.access$502(this$0, response);
        if (response.income_list != null) {
            // Pages are appended and never replace earlier ones, so a page requested twice would
            // show its records twice.
            IncomeDetailHistory.access$000(this$0).addAll(response.income_list);
            IncomeDetailHistory.access$600(this$0).notifyDataSetChanged();
        }
        // The empty check looks at every page loaded so far, so an empty later page shows no toast
        // when earlier records exist.
        if (IncomeDetailHistory.access$000(this$0).isEmpty()) {
            CustomToast.showToast(this$0, "暂无收益记录", Toast.LENGTH_SHORT);
        }
    }
}
