/*
 * Handles taps on the sign-in list by resolving the tapped row to its AppsModel and starting a
 * sign-in for it through SignActivity.
 */
package com.cyvalix.yiqizhuan.ui.ads;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;

import java.util.HashMap;

class SignItemClickListener implements AdapterView.OnItemClickListener {
    SignActivity signActivity;

    static {
        fixHelper.fixfunc(new int[]{5083, 5084});
    }

    SignItemClickListener(SignActivity signActivity) {
        this.signActivity = signActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppsModel model = (AppsModel) SignActivity.access$000(signActivity).getItem(position);
        // Title rows return null from getItem and tomorrow's tasks are flagged isTomory, so only
        // today's tasks start a sign-in.
        if (model == null || model.isTomory) {
            return;
        }
        // Stored before the sign-in starts because addSignIncome later reads the name, price and
        // package from it.
        signActivity.signing = model;
        HashMap<String, String> params = new HashMap<>();
        params.put("pack_name", model.appPackageName);
        SignActivity.access$100(signActivity, params);
    }
}
