/*
 * Handles the confirm tap of ExchangeDialog: it reads both account fields and checks that the
 * first is non-empty and that the two match. It then sets the dialog's click flag and starts the
 * exchange request with the type, name and amount taken from the dialog's arguments.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.view.View;
import android.widget.Toast;

import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.baselibs.utils.StringUtil;

import com.ali.fixHelper;

class ExchangeDialog$1 implements View.OnClickListener {
    ExchangeDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{2833, 2834});
    }

    ExchangeDialog$1(ExchangeDialog exchangeDialog)
    {
        this.this$0 = exchangeDialog;
    }

    @Override
    public void onClick(View view) {
        // Once a request has started, later taps are ignored, because isClick stays true;
        // exchangeNetWork clears it only when it refuses for a low balance.
        if (ExchangeDialog.access$000(this$0)) {
            return;
        }
        ExchangeDialog.access$102(this$0, ExchangeDialog.access$200(this$0).getText().toString().trim());
        ExchangeDialog.access$302(this$0, ExchangeDialog.access$400(this$0).getText().toString().trim());
        if (StringUtil.isEmpty(ExchangeDialog.access$100(this$0))) {
            CustomToast.showToast(this$0.getActivity(), this$0.getString(R.string.exchange_account_empty), Toast.LENGTH_SHORT);
            return;
        }
        // The trimmed strings are compared exactly, so "abc" and "ABC" count as a mismatch.
        if (!ExchangeDialog.access$100(this$0).equals(ExchangeDialog.access$300(this$0))) {
            CustomToast.showToast(this$0.getActivity(), this$0.getString(R.string.exchange_account_mismatch), Toast.LENGTH_SHORT);
            return;
        }
        ExchangeDialog.access$002(this$0, true);
        this$0.exchangeNetWork(ExchangeDialog.access$600(this$0), ExchangeDialog.access$700(this$0),
                ExchangeDialog.access$800(this$0), ExchangeDialog.access$100(this$0), ExchangeDialog.access$300(this$0));
    }
}
