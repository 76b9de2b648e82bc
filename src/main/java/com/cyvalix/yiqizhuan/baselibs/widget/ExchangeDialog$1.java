package com.cyvalix.yiqizhuan.baselibs.widget;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to one dialog through this$0. Holding the listener keeps that dialog
 * reachable.
 */
class ExchangeDialog$1 implements View.OnClickListener {
    ExchangeDialog this$0;

    // native method bodies are bound by index
    static {
        fixHelper.fixfunc(new int[]{2833, 2834});
    }

    ExchangeDialog$1(ExchangeDialog paramExchangeDialog)
    {
        this.this$0 = paramExchangeDialog;
    }

    @Override
    public native void onClick(View paramView);
}
