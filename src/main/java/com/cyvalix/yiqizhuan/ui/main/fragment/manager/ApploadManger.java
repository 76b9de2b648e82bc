/*
 * Runs a chain of asynchronous loads in a fixed order, with each stage's callback starting the
 * next. loadDataFromYMDefault resets the lists and stores the context, then come the diy offer
 * wall, loadBdDownloadList, loadDianleAds and loadDrDownloadList, and the last of these ends in
 * finish. appList and signList are shared by every stage and are only complete once finish posts
 * them. Each stage converts its source's records into AppsModel, with prices turned from points
 * into yuan by price. The chain must start at loadDataFromYMDefault, because later stages read the
 * context it stores.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.manager;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ali.fixHelper;
import com.appsync.DevInit;
import com.bb.dd.BeiduoPlatform;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;
import com.cyvalix.yiqizhuan.baselibs.utils.SPUtil;
import com.cyvalix.yiqizhuan.config.SpUtilConfig;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;
import com.cyvalix.yiqizhuan.netcenter.NetRequestManager;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.DianruAd;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.DrDetailData;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import xm.w.ts.os.df.AppSummaryObject;
import xm.w.ts.os.df.AppSummaryObjectList;
import xm.w.ts.os.df.DiyOfferWallManager;

/**
 * Loads the offers of the four sources one after the other (DIY offer wall, Beiduo, Dianle,
 * Dianru), merges them without duplicates, sorts them and posts them as EventCenter ADS_LOADED
 * (data: List of AppsModel); the Dianle offers whose app is installed are the sign-in tasks,
 * posted as SIGN_LOADED.
 */
public class ApploadManger {

    /**
     * Log tag shared by the manager and its listeners.
     */
    public static final String adsloadapplist = "adsloadapplist";
    /**
     * Event codes posted by finish; subscribers match on them to receive the lists.
     */
    public static final int ADS_LOADED = 601;
    public static final int SIGN_LOADED = 602;
    /** SPUtil key prefix: the day (yyyyMMdd) an app was last signed in. */
    public static final String SIGN_DAY = "SIGN_DAY_";
    /**
     * Each paged request here asks for page 1 with this many offers.
     */
    static final int PAGE_SIZE = 20;
    private static ApploadManger manger;
    /**
     * updateListView overwrites this for each converted object, so after a load it holds the last
     * one.
     */
    private AppSummaryObject appSummaryObject;

    /**
     * Two-decimal formatter that price uses to round yuan values.
     */
    DecimalFormat df;
    /**
     * Set by loadDataFromYMDefault; size, isInstalled and the dianru requests read it.
     */
    Context context;
    /**
     * Both lists are replaced with new ones when a load starts, so lists already posted are not
     * changed by the next load.
     */
    List<AppsModel> appList = new ArrayList<>();
    List<AppsModel> signList = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{8744, 8745, 8746, 8747, 8748, 8749});
    }
    public static ApploadManger getInstance() {
        return manger == null ? manger = new ApploadManger() : manger;
    }

    public ApploadManger() {
        df = new DecimalFormat("0.00");
    }

    static void access$000(ApploadManger apploadManger, AppSummaryObjectList list) {
        apploadManger.updateListView(list);
    }

    /** Yuan for an offer's points (100 points a yuan). */
    double price(double points) {
        // Divides by 100 and rounds through the two-decimal format before parsing back: 1234
        // points give 12.34 and 250 give 2.5.
        return Double.parseDouble(df.format(points / 100));
    }

    String size(long bytes) {
        // Bytes to megabytes as a float passed to the ads_size format string, so 1572864 bytes
        // give 1.5.
        return context.getString(R.string.ads_size, bytes / 1048576f);
    }

    /**
     * An app counts as installed when the package manager knows its package; NameNotFoundException
     * means it is not installed.
     */
    boolean isInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String today() {
        // Local date as yyyyMMdd, the same form that is compared against the SIGN_DAY entries.
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    public void loadDianleAds(Context context) {
        // Sets up the source with the app id from resources and the stored user id before asking
        // for page 1; the listener then continues to loadDrDownloadList.
        DevInit.initGoogleContext(context, context.getString(R.string.ads_dianle_app_id));
        DevInit.setCurrentUserID(context, SPUtil.getString1(SpUtilConfig.USERID));
        DevInit.getList(context, 1, PAGE_SIZE, new ApploadManagerAdListListener(this, new ArrayList()));
    }

    /**
     * Entry point of the whole chain: it stores the context and replaces both lists, so each load
     * starts from empty.
     */
    public void loadDataFromYMDefault(final Context context) {
        this.context = context;
        appList = new ArrayList<>();
        signList = new ArrayList<>();
        // Asks for page 1 of all offer types; ApploadManagerSummaryListener continues with
        // loadBdDownloadList in every outcome.
        DiyOfferWallManager.getInstance(context).loadOfferWallAdList(DiyOfferWallManager.REQUEST_ALL, 1, PAGE_SIZE,
                new ApploadManagerSummaryListener(this));
    }

    /**
     * Dianru's HTTP API: its offer table goes first in the merged list, then the list is sorted and
     * handed on; each offer's details (screenshots, steps) are filled in as they arrive.
     */
    public void loadDrDownloadList(Context context) {
        NetRequestManager.getInstance().get(context.getString(R.string.ads_dianru_list_url), new NetRequestManager.NetCallback<DianruAd>() {
            @Override
            public void onResponse(DianruAd response) {
                List<AppsModel> data = new ArrayList<>();
                // A missing table or score list leaves data empty, and finish still runs.
                if (response.table != null && response.table.score != null) {
                    for (DianruAd.TableBean.ScoreBean bean : response.table.score) {
                        AppsModel model = new AppsModel();
                        model.appName = bean.title;
                        model.appPackageName = bean.process_name;
                        model.appIconUrl = bean.icon;
                        model.subTitle = bean.intro;
                        model.detailDes = bean.text1;
                        model.appSize = bean.psize;
                        model.appPrice = price(bean.score);
                        // The three image fields are listed as they are, so missing ones become
                        // null entries until the detail arrives.
                        model.detailImgs = new ArrayList<>(Arrays.asList(bean.image1, bean.image2, bean.image3));
                        model.adSour = "dianru";
                        model.adsObj = bean;
                        data.add(model);
                        // Started for each offer and not waited for: finish can post the list
                        // before the details come in, and those models are updated in place
                        // afterwards.
                        loadDrDetail(model, bean.adid);
                    }
                }
                // These offers replace any entries for the same app from earlier stages and go to
                // the front in response order, before finish re-sorts everything by price.
                DateHandle.getInstance().deleteDuplicatePlaceFirst(data, appList);
                finish();
            }

            @Override
            public void onFail(String errMsg) {
                // A failed request still ends the chain, so the offers from the other sources are
                // posted.
                finish();
            }
        }, null);
    }

    private void loadDrDetail(final AppsModel model, String adid) {
        NetRequestManager.getInstance().get(context.getString(R.string.ads_dianru_detail_url, adid), new NetRequestManager.NetCallback<DrDetailData>() {
            @Override
            public void onResponse(DrDetailData detail) {
                StringBuilder steps = new StringBuilder();
                // Steps are numbered from 1, one per line: notes a and b give "1. a\n2. b" once
                // the trailing newline is trimmed.
                for (int i = 0; detail.step != null && i < detail.step.size(); i++) {
                    steps.append(i + 1).append(". ").append(detail.step.get(i).note).append('\n');
                }
                // moreDes takes precedence over detailDes when the adapter binds the row.
                model.moreDes = steps.toString().trim();
                model.detailImgs = new ArrayList<>(Arrays.asList(detail.image1, detail.image2, detail.image3));
            }
        }, null);
    }

    /** Sorts what was loaded and hands it to the task list and the sign-in screen. */
    void finish() {
        // AppsModel sorts by price, highest first; Collections.sort is stable, so equal prices
        // keep their merge order.
        Collections.sort(appList);
        Collections.sort(signList);
        Logger.d(adsloadapplist, appList.size() + " offers, " + signList.size() + " sign-in tasks");
        // Both events are posted even when the lists are empty, and the lists themselves are the
        // payload.
        EventBus.getDefault().post(new EventCenter(ADS_LOADED, appList));
        EventBus.getDefault().post(new EventCenter(SIGN_LOADED, signList));
    }

    /**
     * Uses the application context rather than the stored one; the returned list is the one the
     * listener fills, so its contents depend on when the callback runs.
     */
    public List<AppsModel> loadBdDownloadList() {
        Context app = GlobalApplication.getInstance();
        BeiduoPlatform.setAppId(app, app.getString(R.string.ads_beiduo_app_id), app.getString(R.string.ads_beiduo_secret));
        BeiduoPlatform.setUserId(SPUtil.getString1(SpUtilConfig.USERID));
        List<AppsModel> list = new ArrayList<>();
        BeiduoPlatform.getOfferSource(new ApploadManagerRequestListener(this, list));
        return list;
    }

    private void updateListView(AppSummaryObjectList appSummaryObjectList) {
        List<AppsModel> data = new ArrayList<>();
        // Converted offers are added after the current appList entries, skipping apps that are
        // already present.
        for (int i = 0; i < appSummaryObjectList.size(); i++) {
            appSummaryObject = appSummaryObjectList.get(i);
            AppsModel model = new AppsModel();
            model.appName = appSummaryObject.getAppName();
            model.appPackageName = appSummaryObject.getPackageName();
            model.appIconUrl = appSummaryObject.getIconUrl();
            model.subTitle = appSummaryObject.getAdSlogan();
            model.detailDes = appSummaryObject.getTaskSteps();
            model.appSize = appSummaryObject.getAppSize();
            model.appPrice = price(appSummaryObject.getPoints());
            model.adSour = "diy";
            model.adsObj = appSummaryObject;
            data.add(model);
        }
        DateHandle.getInstance().deleteDuplicate(data, appList);
    }

}
