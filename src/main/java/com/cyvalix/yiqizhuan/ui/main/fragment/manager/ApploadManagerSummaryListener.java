package com.cyvalix.yiqizhuan.ui.main.fragment.manager;

import android.content.Context;

import com.ali.fixHelper;

import xm.w.ts.os.df.AppSummaryDataInterface;
import xm.w.ts.os.df.AppSummaryObjectList;

class ApploadManagerSummaryListener implements AppSummaryDataInterface {

    static {
        fixHelper.fixfunc(new int[]{8304, 8305, 8306, 8307});
    }
    ApploadManger apploadManger;

    ApploadManagerSummaryListener(ApploadManger apploadManger) {
        this.apploadManger = apploadManger;
    }

    @Override
    public native void onLoadAppSumDataSuccess(Context context, AppSummaryObjectList appSummaryObjectList);

    /**
     * Failure has two callbacks, with and without an error code; a change to failure handling
     * belongs in both.
     */
    @Override
    public native void onLoadAppSumDataFailed();

    @Override
    public native void onLoadAppSumDataFailedWithErrorCode(int i);
}
