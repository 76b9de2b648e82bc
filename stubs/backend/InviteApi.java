// Stand-in backend: the invite endpoints (the user's invited friends with totals, paged; entering a friend's invite code).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class InviteApi {

    static void register(final BackendServer server) {
        final double bonus = BackendServer.DATA.getAsJsonObject("invite").get("bonus").getAsDouble();
        // the inviter's income for each invited friend, by friend
        final Map<BackendServer.User, BackendServer.Income> earned = new LinkedHashMap<>();
        server.userRoute("invite/list", (params, user) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            double money = 0;
            int notfinish = 0;
            for (Map.Entry<BackendServer.User, BackendServer.Income> invite : earned.entrySet()) {
                BackendServer.User friend = invite.getKey();
                if (friend.invitedBy != user.userid) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("nickname", friend.nickname);
                row.put("nickicon", friend.nickicon);
                row.put("bonus", invite.getValue().income_money);
                row.put("invite_time", invite.getValue().income_time);
                rows.add(0, row);
                money += invite.getValue().income_money;
                boolean finished = false;
                for (BackendServer.Income income : friend.incomes) {
                    finished |= income.income_type != 2;
                }
                // not finished yet: the friend has done no task
                notfinish += finished ? 0 : 1;
            }
            Map<String, Object> map = BackendServer.answer(1000, "success");
            map.put("total_student", rows.size());
            map.put("total_money", BackendServer.round(money));
            map.put("notfinish", notfinish);
            map.put("inviteList", UserApi.page(rows, params));
            return map;
        });
        server.userRoute("invite/code", (params, user) -> {
            BackendServer.User inviter = server.users.get(UserApi.parseInt(params.get("code")));
            if (inviter == null) {
                return BackendServer.answer(1004, "邀请码不存在");
            }
            if (inviter == user) {
                return BackendServer.answer(1005, "不能填写自己的邀请码");
            }
            if (user.invitedBy != null) {
                return BackendServer.answer(1006, "您已经填写过邀请码");
            }
            user.invitedBy = inviter.userid;
            user.addIncome("填写邀请码奖励", 2, bonus);
            inviter.addIncome("邀请好友：" + user.nickname, 2, bonus);
            earned.put(user, inviter.incomes.get(inviter.incomes.size() - 1));
            UserApi.newTask(inviter, "首次邀请好友");
            Map<String, Object> map = BackendServer.answer(1000, "邀请码填写成功");
            map.put("bonus", bonus);
            return map;
        });
    }
}
