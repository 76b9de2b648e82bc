// Stand-in for the sign-in services' web APIs (QQ get_user_info, Weibo users/show, WeChat
// oauth2/access_token and userinfo), served by the backend stand-in. Each answer is made from the
// values asked with: names, gender and avatars from the openid/uid, WeChat's openid from the account
// part of the auth code (its first 16 hex digits, see the WeChat stand-in).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

class LoginApi {

    static void register(final BackendServer server) {
        // Any non-empty openid, token and key pass here and the profile is built from the openid;
        // QQ checks the token and returns the account's real profile.
        server.routes.put("qq/user/get_user_info", (params, user) -> {
            String openid = params.get("openid");
            Map<String, Object> map = new LinkedHashMap<>();
            if (empty(openid) || empty(params.get("access_token")) || empty(params.get("oauth_consumer_key"))) {
                map.put("ret", 100016);
                map.put("msg", "access token check failed");
                return map;
            }
            map.put("ret", 0);
            map.put("msg", "");
            map.put("nickname", "QQ用户" + openid.substring(0, 6));
            map.put("gender", openid.hashCode() % 2 == 0 ? "男" : "女");
            map.put("figureurl_qq_1", "{base}static/avatar/qq/" + openid + "_40.png");
            map.put("figureurl_qq_2", "{base}static/avatar/qq/" + openid + "_100.png");
            return map;
        });
        server.routes.put("weibo/2/users/show.json", (params, user) -> {
            String uid = params.get("uid");
            Map<String, Object> map = new LinkedHashMap<>();
            if (empty(uid) || empty(params.get("access_token"))) {
                map.put("error", "invalid_access_token");
                map.put("error_code", 21332);
                return map;
            }
            map.put("id", Long.parseLong(uid));
            map.put("idstr", uid);
            map.put("screen_name", "微博用户" + uid.substring(uid.length() - 4));
            map.put("gender", uid.hashCode() % 2 == 0 ? "m" : "f");
            map.put("profile_image_url", "{base}static/avatar/weibo/" + uid + "_50.png");
            map.put("avatar_large", "{base}static/avatar/weibo/" + uid + "_180.png");
            return map;
        });
        // Any code of 32 or more characters passes, as often as asked, and the tokens are derived
        // from it; WeChat accepts only a code it issued, once and briefly.
        server.routes.put("wechat/sns/oauth2/access_token", (params, user) -> {
            String code = params.get("code");
            Map<String, Object> map = new LinkedHashMap<>();
            if (empty(params.get("appid")) || empty(params.get("secret")) || code == null || code.length() < 32) {
                map.put("errcode", 40029);
                map.put("errmsg", "invalid code");
                return map;
            }
            map.put("access_token", hex(code));
            map.put("expires_in", 7200);
            map.put("refresh_token", hex("refresh" + code));
            map.put("openid", "o" + hex(params.get("appid") + code.substring(0, 16)).substring(0, 27));
            map.put("scope", "snsapi_userinfo");
            return map;
        });
        server.routes.put("wechat/sns/userinfo", (params, user) -> {
            String openid = params.get("openid");
            Map<String, Object> map = new LinkedHashMap<>();
            if (empty(openid) || empty(params.get("access_token"))) {
                map.put("errcode", 40003);
                map.put("errmsg", "invalid openid");
                return map;
            }
            map.put("openid", openid);
            map.put("nickname", "微信用户" + openid.substring(1, 7));
            map.put("sex", openid.hashCode() % 2 == 0 ? 1 : 2);
            map.put("language", "zh_CN");
            map.put("country", "CN");
            map.put("headimgurl", "{base}static/avatar/wechat/" + openid + ".png");
            map.put("privilege", new String[0]);
            return map;
        });
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static String hex(String value) {
        return UUID.nameUUIDFromBytes(value.getBytes()).toString().replace("-", "");
    }
}
