/*
 * Receives the third stage of ApploadManger's offer chain, a page of offers that arrives as raw
 * maps, and turns each map into an AppsModel. Offers whose app is installed go straight into the
 * manager's signList. The rest are collected and merged into appList without duplicates. Whether
 * the call succeeds or fails, the chain continues to loadDrDownloadList, so this source failing
 * never stops the load.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.manager;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;
import com.cyvalix.yiqizhuan.baselibs.utils.SPUtil;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;
import com.appsync.GetAdListListener;

import java.util.List;
import java.util.Map;

class ApploadManagerAdListListener implements GetAdListListener {

    static {
        fixHelper.fixfunc(new int[]{8259, 8260, 8261});
    }
    ApploadManger apploadManger;

    /**
     * A fresh list from loadDianleAds that gathers this page's not-installed offers before the
     * merge.
     */
    List mDataDlDefault;

    ApploadManagerAdListListener(ApploadManger apploadManger, List dataDlDefault) {
        this.apploadManger = apploadManger;
        this.mDataDlDefault = dataDlDefault;
    }

    @Override
    public void getAdListFailed(String detail) {
        // A failure goes straight to the next source, so finish still runs at the end of the
        // chain.
        Logger.e(ApploadManger.adsloadapplist, "dianle offers failed: " + detail);
        apploadManger.loadDrDownloadList(apploadManger.context);
    }

     /**
      * list is raw, so elements arrive as Object and must be cast before use.
      * An offer whose app is installed is a sign-in task (a tenth of its points a day; tomorrow's once signed today).
      */
     @Override
    public void getAdListSucceeded(List list) {
        for (Object item : list) {
            Map map = (Map) item;
            AppsModel model = new AppsModel();
            model.appName = (String) map.get("name");
            model.appPackageName = (String) map.get("pack_name");
            model.appIconUrl = (String) map.get("icon");
            model.subTitle = (String) map.get("text");
            model.appSize = (String) map.get("size");
            model.adSour = "dianle";
            model.adsObj = map;
            // The "number" entry must be a Number; its int value is the offer's points, for
            // example 250.
            int points = ((Number) map.get("number")).intValue();
            if (apploadManger.isInstalled(model.appPackageName)) {
                model.isExecutable = 1;
                // A sign-in task pays a tenth of the points and at least 1 point: 250 points give
                // 25, which is 0.25; 5 points give 0 by integer division, raised to 1, which is
                // 0.01.
                model.appPrice = apploadManger.price(Math.max(1, points / 10));
                // isTomory is true when the sign day stored for this package equals today's
                // yyyyMMdd string.
                model.isTomory = ApploadManger.today().equals(SPUtil.getString1(ApploadManger.SIGN_DAY + model.appPackageName));
                apploadManger.signList.add(model);
            } else {
                // Offers that are not installed keep their full points, so 250 gives 2.5.
                model.appPrice = apploadManger.price(points);
                mDataDlDefault.add(model);
            }
        }
        // Only the download offers are merged; sign-in entries went into signList directly and are
        // not checked for duplicates.
        DateHandle.getInstance().deleteDuplicate(mDataDlDefault, apploadManger.appList);
        apploadManger.loadDrDownloadList(apploadManger.context);
    }
}
