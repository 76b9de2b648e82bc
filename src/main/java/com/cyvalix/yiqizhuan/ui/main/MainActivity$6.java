/*
 * Highlights one bottom tab. setPageChange posts it to the main handler after every tab has been
 * reset. For val$position it hides the normal icon, shows the pressed icon, colors the label with
 * main_tab_press and selects the pressed layout. All four lists share one tab order, so a single
 * index addresses the same tab in each of them.
 */
package com.cyvalix.yiqizhuan.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;

class MainActivity$6 implements Runnable {


    MainActivity this$0;
    int val$position;

    static {
        fixHelper.fixfunc(new int[]{12267, 12268});
    }

    MainActivity$6(MainActivity mainActivity, int position) {
        this.this$0 = mainActivity;
        this.val$position = position;
    }

    @Override
    public void run() {
        ((ImageView) MainActivity.access$200(this$0).get(val$position)).setVisibility(View.GONE);
        ((ImageView) MainActivity.access$300(this$0).get(val$position)).setVisibility(View.VISIBLE);
        ((TextView) MainActivity.access$400(this$0).get(val$position)).setTextColor(this$0.getResources().getColor(R.color.main_tab_press));
        ((View) MainActivity.access$500(this$0).get(val$position)).setSelected(true);
    }
}
