// Stand-in for the Dianle (appsync) offer SDK entry: offer list from ads.json (source "appsync")
// as HashMaps (id, name, pack_name, icon, text, size, number, url); download and sign reward the
// current user (points kept in memory); callbacks on the main thread.
package com.appsync;

import android.content.Context;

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
    /** userId + "/" + package of a downloaded offer -> signs done. */
    private static final Map<String, Integer> signs = new HashMap<>();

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
            m.put("id", o.optString("id"));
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

    private static JSONObject offer(String idOrPackage) {
        for (JSONObject o : Ads.offers("appsync")) {
            if (o.optString("id").equals(idOrPackage) || o.optString("pkg").equals(idOrPackage)) {
                return o;
            }
        }
        return null;
    }

    private static void reward(String type, int amount, OnAddPointsListener listener) {
        int total;
        synchronized (points) {
            total = points.getOrDefault(userId, 0) + amount;
            points.put(userId, total);
        }
        Ads.post(() -> listener.addPointsSucceeded(userId, type, total));
    }

    /** Download and install are instant here; the offer's points go to the user once. */
    public static void download(Context context, String id, String type, OnAddPointsListener listener) {
        JSONObject o = offer(id);
        String why = userId == null ? "用户未设置" : o == null ? "广告不存在"
                : signs.containsKey(userId + "/" + o.optString("pkg")) ? "已安装过该应用" : null;
        if (why != null) {
            Ads.post(() -> listener.addPointsFailed(why));
            return;
        }
        signs.put(userId + "/" + o.optString("pkg"), 0);
        reward(type, o.optInt("points"), listener);
    }

    /** Daily sign of a downloaded offer; params: "pack_name". Pays a tenth of its points. */
    public static void sign(Context context, Map<String, String> params, OnAddPointsListener listener) {
        String pkg = params.get("pack_name");
        JSONObject o = offer(pkg);
        Integer done = signs.get(userId + "/" + pkg);
        if (o == null || done == null) {
            Ads.post(() -> listener.addPointsFailed("请先安装该应用"));
            return;
        }
        signs.put(userId + "/" + pkg, done + 1);
        reward("sign", Math.max(1, o.optInt("points") / 10), listener);
    }
}
