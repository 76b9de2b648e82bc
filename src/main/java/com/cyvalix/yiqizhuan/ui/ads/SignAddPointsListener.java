package com.cyvalix.yiqizhuan.ui.ads;

import com.ali.fixHelper;
import com.appsync.OnAddPointsListener;

class SignAddPointsListener implements OnAddPointsListener {
    SignActivity signActivity;

    static {
        // Runs once at class initialization, before either callback below can be invoked.
        fixHelper.fixfunc(new int[]{5059, 5060, 5061});
    }

    /**
     * Keeps the activity so both points callbacks can act on it.
     */
    SignAddPointsListener(SignActivity signActivity) {
        this.signActivity = signActivity;
    }

    @Override
    public native
    void addPointsFailed(String reason);

    @Override
    public native
    void addPointsSucceeded(String userId, String pointsType, int pointsTotal);
}
