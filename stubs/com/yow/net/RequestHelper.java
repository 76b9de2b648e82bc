// Stand-in for the Garnetec/Yow offer wall's points service: points per user in memory.
// Replies to the handler: what 0 = success with arg1 = the user's points; what 1 = failure with
// obj = reason. offerWallHtml() is the offer page (ads.json, source "yow") shown under offerWallUrl().
// reportActive: an installed app (type 2) that is a "yow" offer is credited to the user once.
package com.yow.net;

import android.content.Context;
import android.os.Handler;
import android.text.Html;

import com.yow.offerwall.DeviceInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import standin.Ads;

public class RequestHelper {
    private static final Map<String, Integer> points = new HashMap<>();
    private static final Set<String> credited = new HashSet<>();

    private static synchronized void change(Handler handler, int amount) {
        String user = DeviceInfo.getUserId();
        int total = points.getOrDefault(user, 0) + amount;
        if (user.isEmpty()) {
            handler.obtainMessage(1, "未初始化").sendToTarget();
        } else if (total < 0) {
            handler.obtainMessage(1, "积分不足").sendToTarget();
        } else {
            points.put(user, total);
            handler.obtainMessage(0, total, 0).sendToTarget();
        }
    }

    public static void getPoints(Handler handler) {
        change(handler, 0);
    }

    public static void consumePoints(int amount, Handler handler) {
        if (amount < 0) {
            handler.obtainMessage(1, "积分数值有误").sendToTarget();
        } else {
            change(handler, -amount);
        }
    }

    public static void rewardPoints(Handler handler, int amount) {
        change(handler, amount);
    }

    public static String offerWallHtml() {
        StringBuilder sb = new StringBuilder("<html><head><title>积分墙</title></head><body>");
        for (JSONObject o : Ads.offers("yow")) {
            sb.append("<p><img src=\"").append(o.optString("icon")).append("\" width=\"48\"/> <a href=\"")
                    .append(o.optString("url")).append("\">").append(Html.escapeHtml(o.optString("name")))
                    .append("</a> ").append(Html.escapeHtml(o.optString("desc"))).append(" +")
                    .append(o.optInt("points")).append("</p>");
        }
        return sb.append("</body></html>").toString();
    }

    public static String offerWallUrl() {
        return Ads.base() + "/yow/wall?uid=" + DeviceInfo.getUserId() + "&channel=" + DeviceInfo.getChannel();
    }

    /** Returns the points credited for this report (0 when none). */
    public static synchronized int reportActive(Context context, String key, int type) {
        JSONObject offer = Ads.find("yow", key);
        String user = DeviceInfo.getUserId();
        if (type != 2 || offer == null || user.isEmpty() || !credited.add(user + "/" + key)) {
            return 0;
        }
        points.put(user, points.getOrDefault(user, 0) + offer.optInt("points"));
        return offer.optInt("points");
    }
}
