/*
 * Fetches the signed-in user's data from three backend endpoints: user/info, user/newtask and
 * user/baseinfo. getInstance lazily sets the static NetClient, a queue and the single manager.
 * Each method posts the caller's parameters through NetClient.post, which adds the saved token and
 * parses the answer with Gson into the model its listener expects. getInstance must run before any
 * method, since the static client is set only there.
 */
package com.cyvalix.yiqizhuan.netcenter;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.ui.ads.model.NewUserModel;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;
import com.cyvalix.yiqizhuan.ui.main.model.UserInfoModel;

import java.util.Map;

public class PersonalManger {

    private static NetClient client;

    private static PersonalManger manager;

    private static RequestQueue requestQueue;

    public static PersonalManger getInstance() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(GlobalApplication.getInstance());
        }
        if (client == null) {
            client = NetClient.getInstance();
        }
        if (manager == null) {
            return manager = new PersonalManger();
        }
        return manager;
    }

    public void getUserInfo(Map params, Response.Listener<UserInfoModel> listener) {
        client.post("user/info", UserInfoModel.class, params, listener);
    }

    public void getNewUserTask(Map params, Response.Listener<NewUserModel> listener) {
        client.post("user/newtask", NewUserModel.class, params, listener);
    }

    public void getBaseInfo(Map params, Response.Listener<BaseInfoModel> listener) {
        client.post("user/baseinfo", BaseInfoModel.class, params, listener);
    }

}
