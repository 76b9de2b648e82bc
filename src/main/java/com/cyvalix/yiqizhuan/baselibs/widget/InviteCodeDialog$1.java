/*
 * Handles the invite dialog's confirm tap. It takes the trimmed code and stops with a toast when
 * the code is empty. Otherwise it posts the code to the invite/code endpoint, with
 * InviteCodeDialog$3 as the result listener.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.view.View;
import android.widget.Toast;

import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.netcenter.NetClient;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeModel;

import java.util.HashMap;
import java.util.Map;

import com.ali.fixHelper;

class InviteCodeDialog$1 implements View.OnClickListener {
    InviteCodeDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{14286, 14287});
    }

    InviteCodeDialog$1(InviteCodeDialog inviteCodeDialog)
    {
        this.this$0 = inviteCodeDialog;
    }

    @Override
    public void onClick(View view) {
        String code = InviteCodeDialog.access$100(this$0).getText().toString().trim();
        // Because of the trim, input made only of spaces counts as empty.
        if (code.isEmpty()) {
            CustomToast.showToast(this$0.getActivity(), this$0.getString(R.string.invite_code_empty), Toast.LENGTH_SHORT);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        // Uses the same path that InviteCodeDialog.onDestroy passes to cleanRequest.
        NetClient.getInstance().post("invite/code", ExchangeModel.class, params, new InviteCodeDialog$3(this$0));
    }
}
