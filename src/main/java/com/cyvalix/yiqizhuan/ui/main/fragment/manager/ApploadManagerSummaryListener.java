/*
 * Receives the first stage of the offer chain from DiyOfferWallManager. On success, the offers are
 * converted and merged into appList through the manager. In every outcome the chain continues to
 * loadBdDownloadList, so the later sources still load.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.manager;

import android.content.Context;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;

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
    public void onLoadAppSumDataSuccess(Context context, AppSummaryObjectList appSummaryObjectList) {
        // Goes through a static helper in ApploadManger because updateListView is private there.
        ApploadManger.access$000(apploadManger, appSummaryObjectList);
        apploadManger.loadBdDownloadList();
    }

    @Override
    public void onLoadAppSumDataFailed() {
        Logger.e(ApploadManger.adsloadapplist, "diy offers failed");
        apploadManger.loadBdDownloadList();
    }

    @Override
    public void onLoadAppSumDataFailedWithErrorCode(int errorCode) {
        // The error code is only logged; this case then continues exactly like the plain failure.
        Logger.e(ApploadManger.adsloadapplist, "diy offers failed: " + errorCode);
        apploadManger.loadBdDownloadList();
    }
}
