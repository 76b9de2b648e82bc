/*
 * Receives the second stage of the offer chain. Each WallAdCell in the response becomes an
 * AppsModel, and these are merged into the manager's appList without duplicates. The chain then
 * moves on to loadDianleAds, whether the request succeeded or failed.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.manager;

import com.ali.fixHelper;
import com.bb.dd.WallAdCell;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;
import com.bb.dd.listener.IRequestSourceListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

class ApploadManagerRequestListener implements IRequestSourceListener {

    static {
        fixHelper.fixfunc(new int[]{8143, 8144, 8145});
    }
    ApploadManger apploadManger;
    List mDataDlDefault;

    ApploadManagerRequestListener(ApploadManger apploadManger, List dataDlDefault) {
        this.apploadManger = apploadManger;
        this.mDataDlDefault = dataDlDefault;
    }

    @Override
    public void requestFailed(String detail) {
        Logger.e(ApploadManger.adsloadapplist, "beiduo offers failed: " + detail);
        apploadManger.loadDianleAds(apploadManger.context);
    }

    @Override
    public void requestSuccess(JSONObject dataObject) {
        // Each element of getAdList is cast to WallAdCell; adsObj keeps the cell so the click
        // listeners can choose its download and offer-wall calls.
        for (Object item : WallAdCell.getAdList(dataObject)) {
            WallAdCell cell = (WallAdCell) item;
            AppsModel model = new AppsModel();
            model.appName = cell.name;
            model.appPackageName = cell.adappPackageName;
            model.appIconUrl = cell.iconUrl;
            model.subTitle = cell.introduction;
            model.detailDes = cell.earnStep;
            // Uses the manager's context, which loadDataFromYMDefault sets; 5242880 bytes give 5.0
            // megabytes before formatting.
            model.appSize = apploadManger.size(cell.fileSizeByte);
            // totalCurrcy is in points, so price turns 300 into 3.0.
            model.appPrice = apploadManger.price(cell.totalCurrcy);
            model.token = cell.secretParam;
            // Screenshots are copied into a mutable list, or left null when the cell has none, in
            // which case the detail panel shows an empty strip.
            model.detailImgs = cell.appImageUrls == null ? null : new ArrayList<>(Arrays.asList(cell.appImageUrls));
            model.adSour = "beiduo";
            model.adsObj = cell;
            mDataDlDefault.add(model);
        }
        // Only offers whose package name or app name is not already in appList are appended, so an
        // entry from the first stage is kept when both clash.
        DateHandle.getInstance().deleteDuplicate(mDataDlDefault, apploadManger.appList);
        apploadManger.loadDianleAds(apploadManger.context);
    }
}
