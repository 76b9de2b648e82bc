/*
 * Receives the first page of the invite list for InviteFragment. A status other than 1000 shows
 * the response message as a short toast and skips the update. Otherwise the fragment fills in its
 * totals through setData.
 */
package com.cyvalix.yiqizhuan.ui.invite;

import com.ali.fixHelper;
import android.widget.Toast;

import com.android.volley.Response;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.ui.invite.adapter.InviteHistoryModel;

class InviteFragment$1 implements Response.Listener<InviteHistoryModel> {
    InviteFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{12942, 12943, 12944});
    }

    InviteFragment$1(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(InviteHistoryModel response) {
        if (response.status != 1000) {
            CustomToast.showToast(GlobalApplication.getInstance(), response.message, Toast.LENGTH_SHORT);
            return;
        }
        fragment.setData(response);
    }
}
