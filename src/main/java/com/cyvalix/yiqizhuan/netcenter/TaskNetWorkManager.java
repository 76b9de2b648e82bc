/*
 * Posts task and income requests to the backend through the static NetClient: income/list,
 * exchange/history and task/download. getInstance lazily sets the client, a queue and the single
 * manager. Each method passes the caller's parameters to NetClient.post, which adds the token,
 * tags the request with the sub-URL and parses the answer with Gson into the listener's model.
 */
package com.cyvalix.yiqizhuan.netcenter;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeHistoryModel;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.IncomeDetail;

import java.util.Map;

public class TaskNetWorkManager {

    private static NetClient client;

    private static TaskNetWorkManager manager;

    private static RequestQueue requestQueue;

    public static TaskNetWorkManager getInstance() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(GlobalApplication.getInstance());
        }
        if (client == null) {
            client = NetClient.getInstance();
        }
        if (manager == null) {
            return manager = new TaskNetWorkManager();
        }
        return manager;
    }

    public void getIncomeDetail(Map params, Response.Listener<IncomeDetail> listener){
        client.post("income/list", IncomeDetail.class, params, listener);
    }


    /**
     * Answers the user's exchange records, a page at a time.
     */
    public void getExchangeHistory(Map params, Response.Listener<ExchangeHistoryModel> listener) {
        client.post("exchange/history", ExchangeHistoryModel.class, params, listener);
    }

    public void downloadNetWork(Map params, Response.Listener<ExchangeHistoryModel> listener) {
        // The task/download answer is parsed into ExchangeHistoryModel, the same model as
        // exchange/history.
        client.post("task/download", ExchangeHistoryModel.class, params, listener);
    }

}
