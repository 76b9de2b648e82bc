/*
 * Handles clicks on the income list. It turns the clicked position into an index in incomeList and
 * shows that entry's name and amount in a toast. For example, with one header row, position 3 maps
 * to index 2, and an amount of 5 is shown after the name as "+5.00元".
 */
package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.IncomeDetail;

import java.text.DecimalFormat;

class IncomeDetailHistory$1 implements AdapterView.OnItemClickListener {
    IncomeDetailHistory this$0;

    static {
        fixHelper.fixfunc(new int[]{15479, 15480});
    }

    IncomeDetailHistory$1(IncomeDetailHistory incomeDetailHistory) {
        this.this$0 = incomeDetailHistory;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The header row counts as a position, so the header count is subtracted before indexing
        // the list.
        int index = position - IncomeDetailHistory.access$700(this$0).getHeaderViewsCount();
        // The header itself gives -1, and anything past the loaded records is ignored.
        if (index < 0 || index >= IncomeDetailHistory.access$000(this$0).size()) {
            return;
        }
        IncomeDetail.IncomeListBean bean = (IncomeDetail.IncomeListBean) IncomeDetailHistory.access$000(this$0).get(index);
        CustomToast.showToast(this$0, bean.income_name + "  +" + new DecimalFormat("0.00").format(bean.income_money) + "元", Toast.LENGTH_SHORT);
    }
}
