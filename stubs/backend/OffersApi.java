// Stand-in backend: the Dianru offer API (list and detail, from the offers of source "dianru" in
// stubs/ads.json) and the sign-in reward that goes to the user's income.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OffersApi {

    static void register(final BackendServer server) {
        server.routes.put("dianru/list", (params, user) -> {
            List<Object> score = new ArrayList<>();
            for (JsonObject offer : offers()) {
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
            for (JsonObject offer : offers()) {
                if (offer.get("id").getAsString().equals(params.get("adid"))) {
                    Map<String, Object> map = ad(offer);
                    List<Object> steps = new ArrayList<>();
                    steps.add(step("下载并安装" + offer.get("name").getAsString(), 0));
                    steps.add(step(offer.get("desc").getAsString(), offer.get("points").getAsInt()));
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
            return BackendServer.answer(1000, "签到成功");
        });
    }

    /** The Dianru offers of ads.json; their paths are served from this backend's base URL. */
    static List<JsonObject> offers() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : BackendServer.GSON.fromJson(standin.Ads.read("/ads.json"), JsonArray.class)) {
            JsonObject offer = element.getAsJsonObject();
            if (offer.getAsJsonArray("src").toString().contains("\"dianru\"")) {
                list.add(offer);
            }
        }
        return list;
    }

    private static Map<String, Object> ad(JsonObject offer) {
        String icon = "{base}" + offer.get("icon").getAsString().substring(1);
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("adid", offer.get("id").getAsString());
        ad.put("title", offer.get("name").getAsString());
        ad.put("process_name", offer.get("pkg").getAsString());
        ad.put("intro", offer.get("desc").getAsString());
        ad.put("text1", offer.get("desc").getAsString());
        ad.put("icon", icon);
        ad.put("image1", icon);
        ad.put("image2", icon);
        ad.put("image3", icon);
        ad.put("url", "{base}" + offer.get("url").getAsString().substring(1));
        ad.put("score", offer.get("points").getAsDouble());
        ad.put("psize", String.format("%.1fM", offer.get("size").getAsLong() / 1048576f));
        return ad;
    }

    private static Map<String, Object> step(String note, int score) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("note", note);
        step.put("score", score);
        return step;
    }
}
