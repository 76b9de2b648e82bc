/*
 * Receives the invite code result. Status 1000 hands the bonus to the dialog, which announces it,
 * posts a refresh and closes. Any other status shows the server's message and leaves the dialog
 * open for another try.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import com.ali.fixHelper;
import com.android.volley.Response;
import android.widget.Toast;

import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeModel;

class InviteCodeDialog$3 implements Response.Listener<ExchangeModel> {
    InviteCodeDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{14363, 14364, 14365});
    }

    InviteCodeDialog$3(InviteCodeDialog inviteCodeDialog)
    {
        this.this$0 = inviteCodeDialog;
    }

    public void onResponse(ExchangeModel response) {
        if (response.status == 1000) {
            InviteCodeDialog.access$000(this$0, response.bonus);
        } else {
            CustomToast.showToast(GlobalApplication.getInstance(), response.message, Toast.LENGTH_SHORT);
        }
    }
}
