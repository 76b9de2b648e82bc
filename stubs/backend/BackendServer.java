// Stand-in for the app's backend server: a small HTTP server on this machine (JDK httpserver) that
// keeps users, incomes, exchanges and invites in memory and computes every answer from them.
// Banners, share text and the other fixed texts come from backend.json beside this file; the
// images, pages and apks that they name are served from the placeholder files file.png/html/apk.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    /** One endpoint: answers from the request's parameters and the caller's user (null when unknown). */
    public interface Route {
        Object answer(Map<String, String> params, User user);
    }

    public static class Income {
        public long income_time;
        public String income_name;
        public int income_type;
        public double income_money;
    }

    public static class Exchange {
        public double exchange_num;
        public String exchange_name;
        public String account;
        public long exchange_time;
        public int exchange_status;
    }

    public static class User {
        public int userid;
        public String openid;
        public String access_token;
        public String nickname;
        public String nickicon;
        public String gender;
        public int register_type;
        public long createdate;
        public Integer invitedBy;
        public final List<Income> incomes = new ArrayList<>();
        public final List<Exchange> exchanges = new ArrayList<>();

        public double totalMoney() {
            double sum = 0;
            for (Income income : incomes) {
                sum += income.income_money;
            }
            return round(sum);
        }

        public double todayMoney() {
            double sum = 0;
            for (Income income : incomes) {
                if (income.income_time >= today()) {
                    sum += income.income_money;
                }
            }
            return round(sum);
        }

        public double remainMoney() {
            double spent = 0;
            for (Exchange exchange : exchanges) {
                if (exchange.exchange_status != 2) {
                    spent += exchange.exchange_num;
                }
            }
            return round(totalMoney() - spent);
        }

        public boolean hasIncome(String name) {
            for (Income income : incomes) {
                if (income.income_name.equals(name)) {
                    return true;
                }
            }
            return false;
        }

        public void addIncome(String name, int type, double money) {
            Income income = new Income();
            income.income_time = System.currentTimeMillis();
            income.income_name = name;
            income.income_type = type;
            income.income_money = money;
            incomes.add(income);
        }
    }

    public static final Gson GSON = new Gson();
    public static final JsonObject DATA = GSON.fromJson(new InputStreamReader(
            BackendServer.class.getResourceAsStream("backend.json"), StandardCharsets.UTF_8), JsonObject.class);

    public final Map<String, Route> routes = new HashMap<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    private HttpServer server;
    private String base;

    public BackendServer() {
        UserApi.register(this);
        LoginApi.register(this);
        SettingApi.register(this);
        ExchangeApi.register(this);
        InviteApi.register(this);
        OffersApi.register(this);
    }

    /** Starts on the given port (0: a free one) of this machine and returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The ad stand-ins' links point here too, unless set otherwise.
        System.getProperties().putIfAbsent("standin.base", base.substring(0, base.length() - 1));
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds an endpoint for a logged-in user; a caller whose token is unknown gets 1002. */
    public void userRoute(String path, Route route) {
        routes.put(path, (params, user) -> user == null ? answer(1002, "登录已失效") : route.answer(params, user));
    }

    /** The start of today on this machine's clock, in milliseconds. */
    public static long today() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    public User userByToken(String token) {
        for (User user : users.values()) {
            if (user.access_token != null && user.access_token.equals(token)) {
                return user;
            }
        }
        return null;
    }

    public User userByOpenid(String openid) {
        for (User user : users.values()) {
            if (user.openid.equals(openid)) {
                return user;
            }
        }
        return null;
    }

    /** An answer in the app's flat form: status 1000 on success, any other status with its message. */
    public static Map<String, Object> answer(int status, String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", status);
        map.put("message", message);
        return map;
    }

    public static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path.substring(1));
        // the files that the data names (images, pages, apks): one small file of each kind beside this class
        InputStream file = route != null || path.indexOf('.') < 0 ? null : BackendServer.class.getResourceAsStream("file" + path.substring(path.lastIndexOf('.')));
        if (file != null) {
            String type = URLConnection.guessContentTypeFromName(path);
            send(exchange, 200, type != null ? type : "application/vnd.android.package-archive", readAll(file));
            return;
        }
        int code = 200;
        Object result;
        if (route == null) {
            code = 404;
            result = answer(404, "not found");
        } else {
            synchronized (this) {
                result = route.answer(params, userByToken(params.get("token")));
            }
        }
        send(exchange, code, "application/json; charset=utf-8", GSON.toJson(result).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the backend on its own, on the port given (default 8090). */
    public static void main(String[] args) throws IOException {
        System.out.println(new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090));
    }
}
