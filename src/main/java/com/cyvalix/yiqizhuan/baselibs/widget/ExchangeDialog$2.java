/*
 * Closes ExchangeDialog without sending anything when its cancel view is tapped.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.view.View;

import com.ali.fixHelper;

class ExchangeDialog$2 implements View.OnClickListener {
    ExchangeDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{2837, 2838});
    }

    ExchangeDialog$2(ExchangeDialog exchangeDialog)
    {
        this.this$0 = exchangeDialog;
    }

    @Override
    public void onClick(View view) {
        this$0.dismiss();
    }
}
