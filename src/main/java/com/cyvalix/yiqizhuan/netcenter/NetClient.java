/*
 * Sends the app's form POSTs to the backend and resolves the backend's base URL. One lazily
 * created instance owns a Volley queue. post copies the caller's parameters and adds the saved
 * token. It tags the request with its sub-URL so cleanRequest can cancel it, and parses the string
 * answer with Gson into the caller's class before calling the listener. Failures go to
 * NetClientErrorListener.
 */
package com.cyvalix.yiqizhuan.netcenter;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;
import com.cyvalix.yiqizhuan.baselibs.utils.SPUtil;
import com.cyvalix.yiqizhuan.baselibs.utils.StringUtil;
import com.cyvalix.yiqizhuan.config.SpUtilConfig;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetClient {

    private static RequestQueue requestQueue;

    private static NetClient netClient;

    private Request<?> request;

    private Map lastMap;

    /**
     * The queue is built in the constructor, so it exists once this has returned.
     */
    public static NetClient getInstance() {
        if (netClient == null) {
            netClient = new NetClient(GlobalApplication.getInstance());
        }
        return netClient;
    }

    private List<Map.Entry<String, String>> mHashMapEntryList;
    private boolean isNetWorkError;

    private String signStr;
    private StringBuffer signSb;

    private NetClient(Context context) {
        requestQueue = Volley.newRequestQueue(context);
    }

    private void initMap() {
    }

    /**
     * The backend's base URL: the one saved under SpUtilConfig.BASE_URL, else the base_url resource.
     */
    public static String getBaseUrl() {
        String url = SPUtil.getString1(SpUtilConfig.BASE_URL);
        return StringUtil.isEmpty(url) ? GlobalApplication.getInstance().getString(R.string.base_url) : url;
    }

    public void cleanRequest(String tag) {
        requestQueue.cancelAll(tag);
    }

    public <T> void post(final String subUrl, Class<T> clas, final Map map, Response.Listener<T> listener) {
        // Copying keeps the caller's map unchanged when the token is added; a null map throws, and
        // a token key the caller set is overwritten.
        final Map<String, String> params = new HashMap<String, String>(map);
        params.put("token", GlobalApplication.getToken());
        request = new StringRequest(Request.Method.POST, getBaseUrl() + subUrl, response -> {
            Logger.e("NetClient", subUrl + " : " + response);
            listener.onResponse(new Gson().fromJson(response, clas));
        }, new NetClientErrorListener(this)) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // Tagging by sub-URL lets cleanRequest("user/info") cancel every pending user/info post at
        // once.
        request.setTag(subUrl);
        requestQueue.add(request);
    }






}
