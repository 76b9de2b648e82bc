/*
 * Handles the row's download/open button. If the package has a launch intent, the app is started
 * and nothing else happens. Otherwise the download goes through whichever source produced the
 * offer, chosen by the runtime type of adsObj. A record with the offer's name and price is then
 * sent to the backend through TaskNetWorkManager, and a status of 1000 posts a MainActivity
 * refresh event on the default EventBus.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.bb.dd.BeiduoPlatform;
import com.bb.dd.WallAdCell;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.baselibs.utils.DownloadUtil;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;
import com.cyvalix.yiqizhuan.netcenter.TaskNetWorkManager;
import com.cyvalix.yiqizhuan.ui.main.MainActivity;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.DianruAd;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import xm.w.ts.os.df.AppSummaryObject;
import xm.w.ts.os.df.DiyOfferWallManager;

class AppsItemClickListener2 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{8081, 8082});
    }
    AppsAdapter appsAdapter;

    int position;

    AppsItemClickListener2(AppsAdapter appsAdapter, int position) {
        this.appsAdapter = appsAdapter;
        this.position = position;
    }

    /**
     * Installed: opens the app. Else its source downloads it, and the task's reward is booked at
     * the backend (once per app); the balance is reloaded.
     */
    @Override
    public void onClick(View view) {
        final AppsModel model = (AppsModel) appsAdapter.getItem(position);
        // The cast requires the view's context to be an Activity, because startActivity and the
        // source calls below receive it.
        final Activity activity = (Activity) view.getContext();
        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // entry, and only that case goes on to download.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(model.appPackageName);
        if (launch != null) {
            activity.startActivity(launch);
            return;
        }
        // The type of adsObj selects the source: AppSummaryObject goes to its offer wall manager,
        // WallAdCell downloads by package name, and a Map or a ScoreBean is downloaded from its
        // url through DownloadUtil; any other type downloads nothing, but the backend call below
        // still runs.
        if (model.adsObj instanceof AppSummaryObject) {
            DiyOfferWallManager.getInstance(activity).openOrDownloadApp(activity, (AppSummaryObject) model.adsObj);
        } else if (model.adsObj instanceof WallAdCell) {
            BeiduoPlatform.downAd(activity, model.appPackageName);
        } else if (model.adsObj instanceof Map) {
            new DownloadUtil().enqueue((String) ((Map) model.adsObj).get("url"), activity);
        } else if (model.adsObj instanceof DianruAd.TableBean.ScoreBean) {
            new DownloadUtil().enqueue(((DianruAd.TableBean.ScoreBean) model.adsObj).url, activity);
        }
        Map<String, String> params = new HashMap<>();
        params.put("name", model.appName);
        // The price is sent as its decimal string, for example 1.5 becomes "1.5".
        params.put("money", String.valueOf(model.appPrice));
        TaskNetWorkManager.getInstance().downloadNetWork(params, response -> {
            // The server's message is shown whatever the status; only status 1000 leads to the
            // refresh event.
            CustomToast.showToast(activity, response.message, Toast.LENGTH_SHORT);
            if (response.status == 1000) {
                EventBus.getDefault().post(new EventCenter(MainActivity.EVENT_REFRESH));
            }
        });
    }
}
