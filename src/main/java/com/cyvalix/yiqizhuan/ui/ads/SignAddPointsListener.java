/*
 * Relays the sign SDK's result to SignActivity: a failure shows a toast with the reason formatted
 * into ads_sign_failed, and a success calls addSignIncome. The user id, points type and points
 * total passed to the success callback are not used.
 */
package com.cyvalix.yiqizhuan.ui.ads;

import android.widget.Toast;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.appsync.OnAddPointsListener;

class SignAddPointsListener implements OnAddPointsListener {
    SignActivity signActivity;

    static {
        fixHelper.fixfunc(new int[]{5059, 5060, 5061});
    }

    SignAddPointsListener(SignActivity signActivity) {
        this.signActivity = signActivity;
    }

    @Override
    public
    void addPointsFailed(String reason) {
        CustomToast.showToast(signActivity, signActivity.getString(R.string.ads_sign_failed, reason), Toast.LENGTH_SHORT);
    }

    @Override
    public
    void addPointsSucceeded(String userId, String pointsType, int pointsTotal) {
        signActivity.addSignIncome();
    }
}
