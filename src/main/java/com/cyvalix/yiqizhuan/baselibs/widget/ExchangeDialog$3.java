/*
 * Volley success listener for the exchange request. It hides the loading dialog and shows the
 * server's message. When the status is 1000 it also posts a refresh event to EventBus. Finally it
 * closes the exchange dialog.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import com.ali.fixHelper;
import com.android.volley.Response;
import android.widget.Toast;

import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;
import com.cyvalix.yiqizhuan.ui.main.MainActivity;
import org.greenrobot.eventbus.EventBus;
import com.cyvalix.yiqizhuan.netcenter.BaseNetworkBean;

class ExchangeDialog$3 implements Response.Listener<BaseNetworkBean> {
    ExchangeDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{2867, 2868, 2869});
    }

    ExchangeDialog$3(ExchangeDialog exchangeDialog)
    {
        this.this$0 = exchangeDialog;
    }

    public void onResponse(BaseNetworkBean response) {
        ExchangeDialog.access$500(this$0).dismiss();
        CustomToast.showToast(GlobalApplication.getInstance(), response.message, Toast.LENGTH_SHORT);
        // The refresh is posted only for status 1000; for any other status the message is still
        // shown and the dialog still closes.
        if (response.status == 1000) {
            EventBus.getDefault().post(new EventCenter(MainActivity.EVENT_REFRESH));
        }
        // The response can arrive after the activity has saved its state, where plain dismiss
        // would throw, so state loss is allowed here.
        this$0.dismissAllowingStateLoss();
    }
}
