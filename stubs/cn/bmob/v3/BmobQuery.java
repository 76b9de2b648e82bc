// Stand-in for Bmob's query: filters by equality, orders ("-col" descending, comma list), skips
// and limits the local table rows, maps them with Gson and answers on the main thread.
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.Ads;

public class BmobQuery<T> {
    private int limit = 10;
    private int skip;
    private String order;
    private final Map<String, Object> where = new HashMap<>();

    public BmobQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BmobQuery<T> setSkip(int skip) {
        this.skip = skip;
        return this;
    }

    public BmobQuery<T> order(String order) {
        this.order = order;
        return this;
    }

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        where.put(key, value);
        return this;
    }

    public void findObjects(final FindListener<T> listener) {
        List<T> result = null;
        BmobException error = null;
        try {
            if (Bmob.context == null) {
                throw new BmobException(9001, "Application Id为空，请初始化.");
            }
            Class<T> type = (Class<T>) ((ParameterizedType) listener.getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0];
            JSONArray rows = Bmob.table(type.getSimpleName());
            List<JSONObject> found = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                boolean ok = true;
                for (Map.Entry<String, Object> w : where.entrySet()) {
                    ok &= String.valueOf(w.getValue()).equals(row.optString(w.getKey()));
                }
                if (ok) {
                    found.add(row);
                }
            }
            if (order != null) {
                final String[] keys = order.split(",");
                found.sort((a, b) -> {
                    for (String k : keys) {
                        boolean desc = k.trim().startsWith("-");
                        String col = k.trim().replace("-", "");
                        Object x = a.opt(col), y = b.opt(col);
                        int c = x instanceof Number && y instanceof Number
                                ? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue())
                                : String.valueOf(x).compareTo(String.valueOf(y));
                        if (c != 0) {
                            return desc ? -c : c;
                        }
                    }
                    return 0;
                });
            }
            result = new ArrayList<>();
            Gson gson = new Gson();
            for (int i = skip; i < found.size() && result.size() < limit; i++) {
                result.add(gson.fromJson(found.get(i).toString(), type));
            }
        } catch (BmobException e) {
            error = e;
        } catch (Exception e) {
            error = new BmobException(9015, e.toString());
        }
        final List<T> list = result;
        final BmobException e = error;
        Ads.post(() -> listener.done(list, e));
    }
}
