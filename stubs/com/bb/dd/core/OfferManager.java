// Stand-in for the Beiduo offer SDK's core: money per user in memory, offers from ads.json
// (source "beiduo"), downloads/signs that reward the user; callbacks on the main thread.
package com.bb.dd.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bb.dd.listener.IActiveListener;
import com.bb.dd.listener.IAddListener;
import com.bb.dd.listener.IDownRateListener;
import com.bb.dd.listener.IGetListener;
import com.bb.dd.listener.IReduceListener;
import com.bb.dd.listener.IRequestSourceListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.Ads;

public class OfferManager {
    private static final OfferManager INSTANCE = new OfferManager();
    private static final int MAX_SIGNS = 3;
    private final Map<String, Integer> money = new HashMap<>();
    /** user + "/" + package of an installed offer -> signs done. */
    private final Map<String, Integer> signs = new HashMap<>();
    private String appId;
    private boolean started;
    private String userId;
    private IActiveListener activeListener;

    public static OfferManager getInstance() {
        return INSTANCE;
    }

    public String getCurrencyUnit() {
        return "金币";
    }

    public void setAppId(Context context, String appId, String secret, int type) {
        this.appId = appId;
    }

    public void start() {
        started = appId != null && !appId.isEmpty();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setActiveAppListener(IActiveListener listener) {
        activeListener = listener;
    }

    private synchronized int change(int amount) {
        int total = money.getOrDefault(userId, 0) + amount;
        money.put(userId, total);
        return total;
    }

    public void addMoney(int amount, IAddListener listener) {
        if (userId == null || amount <= 0) {
            Ads.post(() -> listener.addFailed(userId == null ? -1 : -2));
            return;
        }
        int total = change(amount);
        Ads.post(() -> listener.addSuccess(total));
    }

    public void reduceMoney(int amount, IReduceListener listener) {
        int error = userId == null ? -1 : amount <= 0 ? -2 : money.getOrDefault(userId, 0) < amount ? -3 : 0;
        if (error != 0) {
            Ads.post(() -> listener.reduceFailed(error));
            return;
        }
        int total = change(-amount);
        Ads.post(() -> listener.reduceSuccess(total));
    }

    public void getMoney(IGetListener listener) {
        if (userId == null) {
            Ads.post(() -> listener.getFailed(-1));
            return;
        }
        int total = money.getOrDefault(userId, 0);
        Ads.post(() -> listener.getSuccess(total, getCurrencyUnit()));
    }

    private static int signMoney(JSONObject offer) {
        return Math.max(1, offer.optInt("points") / 10);
    }

    public void getOfferSource(IRequestSourceListener listener) {
        if (!started) {
            Ads.post(() -> listener.requestFailed("SDK未初始化"));
            return;
        }
        JSONObject data = new JSONObject();
        try {
            JSONArray ads = new JSONArray();
            JSONArray signList = new JSONArray();
            for (JSONObject o : Ads.offers("beiduo")) {
                String pkg = o.getString("pkg");
                Integer done = signs.get(userId + "/" + pkg);
                if (done == null) {
                    JSONArray rules = new JSONArray().put(new JSONObject().put("currencyMoney", signMoney(o))
                            .put("currencyName", getCurrencyUnit()).put("intro", "每次签到：打开试玩3分钟"));
                    ads.put(new JSONObject().put("fileSizeByte", o.getInt("size")).put("adappPackageName", pkg)
                            .put("title", o.getString("name")).put("name", o.getString("name"))
                            .put("introduction", o.getString("desc")).put("earnStep", "下载安装并打开试玩3分钟")
                            .put("secretParam", o.getString("id"))
                            .put("adIconUrl", o.getString("icon")).put("totalCurrcy", o.getInt("points"))
                            .put("appImageUrls", new JSONArray().put(o.getString("icon"))).put("signrules", rules));
                } else if (done < MAX_SIGNS) {
                    signList.put(new JSONObject().put("adIconUrl", o.getString("icon")).put("adName", o.getString("name"))
                            .put("adPackageName", pkg).put("currencyMoney", signMoney(o))
                            .put("currencyName", getCurrencyUnit()).put("currentTaskIndex", done + 1)
                            .put("currentTaskIntroduce", "第" + (done + 1) + "次签到：打开试玩3分钟")
                            .put("screatParam", o.getString("id")).put("currentSeconds", 180));
                }
            }
            data.put("beiduoAds", ads).put("signlist", signList);
        } catch (Exception e) {
            Ads.post(() -> listener.requestFailed(e.toString()));
            return;
        }
        Ads.post(() -> listener.requestSuccess(data));
    }

    public void downAd(Activity activity, String packageName) {
        downAd(activity, packageName, null, false);
    }

    /** Download and install are instant here: progress 0, 50, 100, then the install reward. */
    public void downAd(Activity activity, String packageName, IDownRateListener rateListener, boolean showDesc) {
        JSONObject offer = Ads.find("beiduo", packageName);
        if (offer == null || userId == null || signs.containsKey(userId + "/" + packageName)) {
            fail(0, offer == null ? "广告不存在" : userId == null ? "用户未设置" : "已安装过该应用");
            return;
        }
        for (int rate = 0; rate <= 100 && rateListener != null; rate += 50) {
            int r = rate;
            Ads.post(() -> rateListener.downRate(packageName, r));
        }
        signs.put(userId + "/" + packageName, 0);
        int points = offer.optInt("points");
        change(points);
        if (activeListener != null) {
            Ads.post(() -> activeListener.activeSuccess(0, points, packageName));
        }
    }

    public void signAd(Activity activity, String packageName) {
        Integer done = signs.get(userId + "/" + packageName);
        if (done == null || done >= MAX_SIGNS) {
            fail(done == null ? 0 : done, done == null ? "请先安装该应用" : "签到已完成");
            return;
        }
        signs.put(userId + "/" + packageName, done + 1);
        int points = signMoney(Ads.find("beiduo", packageName));
        change(points);
        if (activeListener != null) {
            Ads.post(() -> activeListener.activeSuccess(done + 1, points, packageName));
        }
    }

    private void fail(int times, String message) {
        if (activeListener != null) {
            Ads.post(() -> activeListener.activeFailed(times, 0, message));
        }
    }

    /** Opens the SDK's offer wall screen (com.bb.dd.MainActivity). */
    public void showAppList(Context context, String title, boolean showMoney) {
        Intent intent = new Intent(context, com.bb.dd.MainActivity.class).putExtra("showMoney", showMoney);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Lifecycle hooks of the bound activity: nothing to keep in step here. */
    public void onCreate() { }

    public void onResume() { }

    public void onDestroy() { }
}
