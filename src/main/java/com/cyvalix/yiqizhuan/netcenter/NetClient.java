package com.cyvalix.yiqizhuan.netcenter;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.cyvalix.yiqizhuan.GlobalApplication;

import java.util.List;
import java.util.Map;

/**
 * Process-wide client, created lazily the first time getInstance is called.
 */
public class NetClient {

    private static RequestQueue requestQueue;

    private static NetClient netClient;

    private Request<?> request;

    private Map lastMap;

    /**
     * Built with GlobalApplication's context, so the shared instance never holds a reference to an
     * activity.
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
    }

    private void initMap() {
    }

    public void cleanRequest(String tag) {
    }

    /**
     * Generic POST to subUrl. clas names the type T that the listener expects to receive.
     */
    public <T> void post(final String subUrl, Class<T> clas, final Map map, Response.Listener<T> listener) {
    }






}
