// Stand-in for the Dianle (appsync) offer SDK entry: offer list from ads.json (source "appsync")
// as HashMaps (name, pack_name, icon, text, size, number, url); sign rewards the current user
// (points kept in memory); callbacks on the main thread.
package com.appsync;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import standin.Ads;

public class DevInit {
    private static String appId;
    private static String userId;
    private static final Map<String, Integer> points = new HashMap<>();

    public static void initGoogleContext(Context context, String id) {
        appId = id;
    }

    public static void setCurrentUserID(Context context, String id) {
        userId = id;
    }

    /** page counts from 1. */
    public static void getList(Context context, int page, int number, GetAdListListener listener) {
        if (appId == null || appId.isEmpty()) {
            Ads.post(() -> listener.getAdListFailed("未初始化"));
            return;
        }
        List<JSONObject> all = Ads.offers("appsync");
        List<HashMap<String, Object>> list = new ArrayList<>();
        for (int i = Math.max(0, page - 1) * number; i < all.size() && list.size() < number; i++) {
            JSONObject o = all.get(i);
            HashMap<String, Object> m = new HashMap<>();
            m.put("name", o.optString("name"));
            m.put("pack_name", o.optString("pkg"));
            m.put("icon", o.optString("icon"));
            m.put("text", o.optString("desc"));
            m.put("size", String.format("%.1fM", o.optInt("size") / 1048576f));
            m.put("number", o.optInt("points"));
            m.put("url", o.optString("url"));
            list.add(m);
        }
        Ads.post(() -> listener.getAdListSucceeded(list));
    }

    /** Daily sign of an offer whose app is installed; params: "pack_name". Pays a tenth of its points. */
    public static void sign(Context context, Map<String, String> params, OnAddPointsListener listener) {
        JSONObject o = Ads.find("appsync", params.get("pack_name"));
        try {
            context.getPackageManager().getPackageInfo(params.get("pack_name"), 0);
        } catch (PackageManager.NameNotFoundException e) {
            o = null;
        }
        if (o == null) {
            Ads.post(() -> listener.addPointsFailed("请先安装该应用"));
            return;
        }
        int total;
        synchronized (points) {
            total = points.getOrDefault(userId, 0) + Math.max(1, o.optInt("points") / 10);
            points.put(userId, total);
        }
        Ads.post(() -> listener.addPointsSucceeded(userId, "sign", total));
    }
}
