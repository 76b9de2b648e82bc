// Stand-in data source shared by the ad SDK stand-ins: offers read from ads.json on the class path.
// Paths starting with "/" get the base URL of this machine (setting "standin.base", the backend stand-in).
package standin;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Ads {
    private static JSONArray all;

    public static String base() {
        return System.getProperty("standin.base", "http://127.0.0.1:8090");
    }

    public static String read(String resource) {
        try (Scanner s = new Scanner(Ads.class.getResourceAsStream(resource), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        } catch (Exception e) {
            return "[]";
        }
    }

    /** Offers of one source ("beiduo", "xm", "appsync", "yow", "baidu"), in file order. */
    public static synchronized List<JSONObject> offers(String source) {
        try {
            if (all == null) {
                all = new JSONArray(read("/ads.json"));
                for (int i = 0; i < all.length(); i++) {
                    JSONObject o = all.getJSONObject(i);
                    o.put("icon", base() + o.getString("icon"));
                    o.put("url", base() + o.getString("url"));
                }
            }
        } catch (Exception e) {
            all = new JSONArray();
        }
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.optJSONObject(i);
            if (o.optJSONArray("src").toString().contains("\"" + source + "\"")) {
                out.add(o);
            }
        }
        return out;
    }

    public static JSONObject find(String source, String pkg) {
        for (JSONObject o : offers(source)) {
            if (o.optString("pkg").equals(pkg)) {
                return o;
            }
        }
        return null;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
