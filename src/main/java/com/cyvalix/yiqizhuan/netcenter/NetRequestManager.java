/*
 * Sends GET and POST requests to the backend and hands each answer to a NetCallback, parsed to the
 * type its subclass declares. A double-checked singleton builds the queue, the shared error
 * listener and an empty parameter map in initMap. get and both post overloads funnel into send,
 * which adds the token, sets the tag and queues the request. A request tagged with an activity can
 * be dropped with cancelRequest(activity).
 */
package com.cyvalix.yiqizhuan.netcenter;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class NetRequestManager {

    // request queue
    private static RequestQueue requestQueue;

    // 单列
    private static volatile NetRequestManager instance;

    Response.ErrorListener errorListener;

    // request data map
    private Map<String, String> paramsMap;


    private Request<?> request;


    /**
     * define NetCallback
     *
     * @param <T>
     */
    public static abstract class NetCallback<T> {

        /**
         * As a subclass of NetCallback<String> its mType is String, so send hands it the raw
         * answer.
         */
        public static NetCallback<String> DEFAULT_CALLBACK = new NetCallback<String>() {
            @Override
            public void onResponse(String response) {
            }
        };

        /**
         * The type argument is read from the subclass, so a callback must be made as one, such as
         * new NetCallback<UserInfoModel>() {}, which sets mType to UserInfoModel; a subclass that
         * names no type argument throws.
         */
        public NetCallback() {
            mType = getSuperclassTypeParameter(getClass());
        }

        public Type mType;

        private Type getSuperclassTypeParameter(Class<?> subclass) {
            Type superclass = subclass.getGenericSuperclass();
            if (superclass instanceof Class) {
                throw new RuntimeException("Missing type parameter.");
            }
            ParameterizedType parameterized = (ParameterizedType) superclass;
            return parameterized.getActualTypeArguments()[0];
        }

        public abstract void onResponse(T response);

        public void onFail(String errMsg) {
        }

    }

    public static NetRequestManager getInstance() {
        if (instance == null) {
            synchronized (NetRequestManager.class) {
                if (instance == null) {
                    instance = new NetRequestManager();
                }
            }
        }
        return instance;
    }

    private NetRequestManager() {
        initMap();
    }

    private void initMap() {
        requestQueue = Volley.newRequestQueue(GlobalApplication.getInstance());
        errorListener = new NetRequestErrorListener(this);
        paramsMap = new HashMap<>();
    }

    public void cancelRequest(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    /**
     * GET sends the shared, empty paramsMap and tags the request with the activity.
     */
    public <T> void get(final String subUrl, final NetCallback<T> callback, final Activity activity) {
        send(Request.Method.GET, NetClient.getBaseUrl() + subUrl, paramsMap, callback, activity);
    }


    public <T> void post(final String subUrl, final Map params, final NetCallback<T> callback, final Activity activity) {
        send(Request.Method.POST, NetClient.getBaseUrl() + subUrl, params, callback, activity);
    }

    /**
     * Takes a complete URL instead of a sub-URL and tags the request with that URL.
     */
    public <T> void post(final String fullUrl, final Map params, final NetCallback<T> callback) {
        send(Request.Method.POST, fullUrl, params, callback, fullUrl);
    }

    /**
     * Sends the request with the user's token; the answer is parsed into the callback's type, a
     * failure is shown by NetworkErrorHandler and handed to onFail.
     */
    private <T> void send(int method, String url, Map params, final NetCallback<T> callback, Object tag) {
        final Map<String, String> map = new HashMap<String, String>(params);
        map.put("token", GlobalApplication.getToken());
        if (method == Request.Method.GET) {
            // Volley sends form parameters only in a body, so GET also carries the token in the
            // query: a URL without a question mark gets ?token= and the token, while one such as
            // list?page=2 gets &token= and the token.
            url += (url.contains("?") ? "&" : "?") + "token=" + GlobalApplication.getToken();
        }
        request = new StringRequest(method, url, response -> {
            // String callbacks get the raw body; for any other mType Gson parses the body into
            // that type.
            callback.onResponse(callback.mType == String.class ? (T) response : (T) new Gson().fromJson(response, callback.mType));
        }, error -> {
            errorListener.onErrorResponse(error);
            // String.valueOf turns a missing message into the text null, so onFail always gets a
            // non-null string.
            callback.onFail(String.valueOf(error.getMessage()));
        }) {
            @Override
            protected Map<String, String> getParams() {
                return map;
            }
        };
        request.setTag(tag);
        requestQueue.add(request);
    }


}
