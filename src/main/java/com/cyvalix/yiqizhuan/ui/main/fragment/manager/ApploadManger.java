package com.cyvalix.yiqizhuan.ui.main.fragment.manager;

import android.content.Context;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;

import java.text.DecimalFormat;
import java.util.List;

import xm.w.ts.os.df.AppSummaryObject;
import xm.w.ts.os.df.AppSummaryObjectList;

public class ApploadManger {

    public static final String adsloadapplist = "adsloadapplist";
    private static ApploadManger manger;
    private AppSummaryObject appSummaryObject;

    /**
     * DecimalFormat is not synchronized; use it from one thread or guard it.
     */
    DecimalFormat df;

    static {
        fixHelper.fixfunc(new int[]{8744, 8745, 8746, 8747, 8748, 8749});
    }
    public static ApploadManger getInstance() {
        return manger == null ? new ApploadManger() : manger;
    }

    public ApploadManger() {
    }


    public native void loadDianleAds(Context context);
    public native void loadDataFromYMDefault(final Context context);
    public native void loadDrDownloadList(Context context);
    /**
     * The only loader here that returns its list directly; the others return void.
     */
    public native List<AppsModel> loadBdDownloadList();
    private native void updateListView(AppSummaryObjectList appSummaryObjectLis) ;

}
