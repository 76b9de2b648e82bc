// Stand-in backend: exchanging the balance for cash, phone credit or QQ coins, and the exchange history.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class ExchangeApi {

    static void register(final BackendServer server) {
        server.userRoute("exchange/commit", (params, user) -> {
            String account = params.get("account");
            if (account == null || account.isEmpty() || !account.equals(params.get("account_again"))) {
                return BackendServer.answer(1001, "账号有误");
            }
            double num;
            try {
                num = Double.parseDouble(params.get("num"));
            } catch (RuntimeException e) {
                num = 0;
            }
            if (num <= 0) {
                return BackendServer.answer(1001, "兑换金额有误");
            }
            if (user.remainMoney() < num) {
                return BackendServer.answer(1004, "余额不足");
            }
            BackendServer.Exchange exchange = new BackendServer.Exchange();
            exchange.exchange_num = num;
            exchange.exchange_name = params.get("name");
            exchange.account = account;
            exchange.exchange_time = System.currentTimeMillis();
            exchange.exchange_status = 0;
            user.exchanges.add(exchange);
            return BackendServer.answer(1000, "兑换申请已提交");
        });
        server.userRoute("exchange/history", (params, user) -> {
            List<BackendServer.Exchange> exchanges = new ArrayList<>(user.exchanges);
            Collections.reverse(exchanges);
            Map<String, Object> map = BackendServer.answer(1000, "success");
            map.put("exchangeList", UserApi.page(exchanges, params));
            return map;
        });
    }
}
