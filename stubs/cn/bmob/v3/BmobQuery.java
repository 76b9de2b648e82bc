// Stand-in for Bmob's query: orders ("-col" descending), skips and limits the local table rows,
// maps them with Gson and answers on the main thread.
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.Ads;

/**
 * Answers from the rows of a local table rather than the Bmob server, and offers only ordering,
 * skip and limit, with no other query conditions.
 */
public class BmobQuery<T> {
    private int limit = 10;
    private int skip;
    private String order;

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
                found.add(rows.getJSONObject(i));
            }
            if (order != null) {
                final boolean desc = order.startsWith("-");
                final String col = desc ? order.substring(1) : order;
                // Columns are compared as strings here, so numbers sort as text ("10" before "9"),
                // unlike the Bmob server, which orders numeric columns by value.
                found.sort((a, b) -> (desc ? -1 : 1) * a.optString(col).compareTo(b.optString(col)));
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
