// Stand-in for the Bmob BaaS SDK: a local store whose tables are seeded from bmob/<Table>.json
// on the class path; string values starting with "/" get this machine's base URL.
package cn.bmob.v3;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.Ads;

public class Bmob {
    static Context context;
    private static final Map<String, JSONArray> tables = new HashMap<>();

    public static void initialize(Context ctx, String applicationId) {
        context = ctx.getApplicationContext();
    }

    static synchronized JSONArray table(String name) throws Exception {
        JSONArray rows = tables.get(name);
        if (rows == null) {
            rows = new JSONArray(Ads.read("/bmob/" + name + ".json"));
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                for (java.util.Iterator<String> it = row.keys(); it.hasNext(); ) {
                    String k = it.next();
                    Object v = row.get(k);
                    if (v instanceof String && ((String) v).startsWith("/")) {
                        row.put(k, Ads.base() + v);
                    }
                }
            }
            tables.put(name, rows);
        }
        return rows;
    }
}
