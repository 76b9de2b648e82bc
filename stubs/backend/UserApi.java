// Stand-in backend: the user endpoints (register, user info, base info, new-user tasks, incomes).
// A new-user task's points are booked once, when its condition first holds.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class UserApi {

    static final int PAGE_SIZE = 10;

    static void register(final BackendServer server) {
        server.routes.put("user/register", (params, user) -> {
            String openid = params.get("openid");
            if (openid == null || openid.isEmpty() || params.get("access_token") == null) {
                return BackendServer.answer(1001, "缺少用户信息");
            }
            user = server.userByOpenid(openid);
            if (user == null) {
                user = new BackendServer.User();
                user.userid = 10000 + server.users.size();
                user.openid = openid;
                user.createdate = System.currentTimeMillis();
                server.users.put(user.userid, user);
            }
            user.access_token = params.get("access_token");
            user.nickname = params.get("nickname");
            user.nickicon = params.get("nickicon");
            user.gender = params.get("gender");
            user.register_type = parseInt(params.get("register_type"));
            if (user.nickname != null && user.nickicon != null) {
                newTask(user, "完善个人资料");
            }
            return BackendServer.answer(1000, "注册成功");
        });
        server.userRoute("user/info", (params, user) -> {
            Map<String, Object> map = BackendServer.answer(1000, "success");
            // a lottery draw waits while the user has earned something today
            map.put("iscj", user.todayMoney() > 0 ? 1 : 0);
            map.put("remain_money", user.remainMoney());
            map.put("today_money", user.todayMoney());
            map.put("total_money", user.totalMoney());
            map.put("server_time", System.currentTimeMillis());
            return map;
        });
        server.userRoute("user/baseinfo", (params, user) -> {
            Map<String, Object> map = BackendServer.answer(1000, "登录成功");
            map.put("userid", user.userid);
            map.put("access_token", user.access_token);
            map.put("openid", user.openid);
            map.put("createdate", user.createdate);
            map.put("register_type", user.register_type);
            map.put("nickname", user.nickname);
            map.put("nickicon", user.nickicon);
            map.put("gender", user.gender);
            map.put("isnormal", BackendServer.DATA.getAsJsonArray("abnormal").contains(new com.google.gson.JsonPrimitive(user.openid)) ? 0 : 1);
            map.put("share", BackendServer.DATA.get("share"));
            map.put("banner", BackendServer.DATA.get("banner"));
            return map;
        });
        server.userRoute("user/newtask", (params, user) -> {
            List<Object> tasks = new ArrayList<>();
            for (com.google.gson.JsonElement element : BackendServer.DATA.getAsJsonArray("newtask")) {
                com.google.gson.JsonObject task = element.getAsJsonObject().deepCopy();
                task.addProperty("isFinish", user.hasIncome(task.get("task_name").getAsString()) ? 1 : 0);
                tasks.add(task);
            }
            Map<String, Object> map = BackendServer.answer(1000, "success");
            map.put("datalist", tasks);
            return map;
        });
        server.userRoute("income/list", (params, user) -> {
            List<BackendServer.Income> incomes = new ArrayList<>(user.incomes);
            Collections.reverse(incomes);
            Map<String, Object> map = BackendServer.answer(1000, "success");
            map.put("remain_money", user.remainMoney());
            map.put("total_money", user.totalMoney());
            map.put("today_money", user.todayMoney());
            map.put("income_list", page(incomes, params));
            return map;
        });
        server.userRoute("task/download", (params, user) -> {
            String name = params.get("name");
            if (user.hasIncome(name)) {
                return BackendServer.answer(1003, "该任务已完成");
            }
            user.addIncome(name, 1, Double.parseDouble(params.get("money")));
            newTask(user, "首次试玩应用");
            return BackendServer.answer(1000, "任务完成");
        });
    }

    /** Books a new-user task's points (backend.json "newtask") once, as an income under its name. */
    static void newTask(BackendServer.User user, String name) {
        if (user.hasIncome(name)) {
            return;
        }
        for (com.google.gson.JsonElement task : BackendServer.DATA.getAsJsonArray("newtask")) {
            if (task.getAsJsonObject().get("task_name").getAsString().equals(name)) {
                user.addIncome(name, 2, task.getAsJsonObject().get("point").getAsDouble());
            }
        }
    }

    /** The items of the page asked for (param "page", from 1), PAGE_SIZE a page. */
    static <T> List<T> page(List<T> items, Map<String, String> params) {
        int page = Math.max(1, parseInt(params.get("page")));
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE)));
    }

    static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
