// Stand-in backend: the me tab's endpoints (latest app version, feedback, income summary).
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SettingApi {

    /** Feedback texts received, as "userid: text". */
    public static final List<String> FEEDBACK = new ArrayList<>();

    static void register(final BackendServer server) {
        server.routes.put("setting/version", (params, user) -> {
            Map<String, Object> map = BackendServer.answer(1000, "success");
            map.put("version", BackendServer.DATA.getAsJsonObject("setting").get("version").getAsDouble());
            map.put("url", BackendServer.DATA.getAsJsonObject("setting").get("url").getAsString());
            return map;
        });
        server.userRoute("setting/feedback", (params, user) -> {
            String content = params.get("content");
            if (content == null || content.trim().isEmpty()) {
                return BackendServer.answer(1001, "反馈内容不能为空");
            }
            FEEDBACK.add(user.userid + ": " + content);
            return BackendServer.answer(1000, "感谢您的反馈");
        });
        server.userRoute("income/summary", (params, user) -> {
            Calendar month = Calendar.getInstance();
            month.setTimeInMillis(BackendServer.today());
            month.set(Calendar.DAY_OF_MONTH, 1);
            double monthMoney = 0;
            List<Map<String, Object>> items = new ArrayList<>();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            for (BackendServer.Income income : user.incomes) {
                if (income.income_time >= month.getTimeInMillis()) {
                    monthMoney += income.income_money;
                }
                Map<String, Object> item = new java.util.LinkedHashMap<>();
                item.put("title", income.income_name);
                item.put("amount", income.income_money);
                item.put("time", format.format(new Date(income.income_time)));
                items.add(0, item);
            }
            Map<String, Object> map = BackendServer.answer(1000, "success");
            map.put("total", user.totalMoney());
            map.put("balance", user.remainMoney());
            map.put("today", user.todayMoney());
            map.put("month", BackendServer.round(monthMoney));
            map.put("count", items.size());
            map.put("items", items);
            return map;
        });
    }
}
