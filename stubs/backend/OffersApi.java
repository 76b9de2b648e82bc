// Stand-in backend: the Dianru offer API (list and detail, from the offers of source "dianru" in
// stubs/ads.json) and the sign-in reward that goes to the user's income.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import standin.Ads;

class OffersApi {

    static void register(final BackendServer server) {
        server.routes.put("dianru/list", (params, user) -> {
            List<Object> score = new ArrayList<>();
            for (JSONObject offer : Ads.offers("dianru")) {
                score.add(ad(offer));
            }
            Map<String, Object> table = new LinkedHashMap<>();
            table.put("score", score);
            Map<String, Object> map = BackendServer.answer(1000, "success");
            map.put("title", "点入");
            map.put("unit", "积分");
            map.put("table", table);
            return map;
        });
        server.routes.put("dianru/detail", (params, user) -> {
            for (JSONObject offer : Ads.offers("dianru")) {
                if (offer.optString("id").equals(params.get("adid"))) {
                    Map<String, Object> map = ad(offer);
                    List<Object> steps = new ArrayList<>();
                    steps.add(step("下载并安装" + offer.optString("name"), 0));
                    steps.add(step(offer.optString("desc"), offer.optInt("points")));
                    map.put("total", steps.size());
                    map.put("current", 0);
                    map.put("unit", "积分");
                    map.put("step", steps);
                    return map;
                }
            }
            return BackendServer.answer(1004, "广告不存在");
        });
        server.userRoute("task/sign", (params, user) -> {
            String name = "签到：" + params.get("name");
            for (BackendServer.Income income : user.incomes) {
                if (income.income_name.equals(name) && income.income_time >= BackendServer.today()) {
                    return BackendServer.answer(1003, "今日已签到");
                }
            }
            user.addIncome(name, 2, Double.parseDouble(params.get("money")));
            UserApi.newTask(user, "首次试玩应用");
            return BackendServer.answer(1000, "签到成功");
        });
    }

    private static Map<String, Object> ad(JSONObject offer) {
        String icon = offer.optString("icon");
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("adid", offer.optString("id"));
        ad.put("title", offer.optString("name"));
        ad.put("process_name", offer.optString("pkg"));
        ad.put("intro", offer.optString("desc"));
        ad.put("text1", offer.optString("desc"));
        ad.put("icon", icon);
        ad.put("image1", icon);
        ad.put("image2", icon);
        ad.put("image3", icon);
        ad.put("url", offer.optString("url"));
        ad.put("score", offer.optDouble("points"));
        ad.put("psize", String.format("%.1fM", offer.optLong("size") / 1048576f));
        return ad;
    }

    private static Map<String, Object> step(String note, int score) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("note", note);
        step.put("score", score);
        return step;
    }
}
