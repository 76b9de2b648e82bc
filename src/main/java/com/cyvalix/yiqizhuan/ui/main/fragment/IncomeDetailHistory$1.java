package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * position counts any header rows added to the list, so it is offset from the data index by the
 * number of headers.
 */
class IncomeDetailHistory$1 implements AdapterView.OnItemClickListener {
    IncomeDetailHistory this$0;

    static {
        fixHelper.fixfunc(new int[]{15479, 15480});
    }

    IncomeDetailHistory$1(IncomeDetailHistory incomeDetailHistory) {
        this.this$0 = incomeDetailHistory;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
