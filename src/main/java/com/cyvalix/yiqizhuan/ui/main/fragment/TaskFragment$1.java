/*
 * Handles clicks on the task tab's money area by opening the income history screen from the
 * fragment's activity.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class TaskFragment$1 implements View.OnClickListener {
    TaskFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{10497, 10498});
    }

    TaskFragment$1(TaskFragment taskFragment) {
        this.this$0 = taskFragment;
    }

    @Override
    public void onClick(View view) {
        this$0.startActivity(new Intent(this$0.getActivity(), IncomeDetailHistory.class));
    }
}
