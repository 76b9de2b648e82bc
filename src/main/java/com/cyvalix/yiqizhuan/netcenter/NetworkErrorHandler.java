/*
 * Turns a Volley error into a short toast on the application context and returns one shared
 * handler instance. The first matching branch of the instanceof chain picks the message, so an
 * error shows at most one toast, and an error of none of the listed types shows none.
 */
package com.cyvalix.yiqizhuan.netcenter;

import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;

public class NetworkErrorHandler {

    private static NetworkErrorHandler networkErrorHandler;

    public static NetworkErrorHandler getInstance(VolleyError error) {

        // Order matters: an error that is an instance of more than one listed class gets the
        // message of the earliest branch.
        if(error instanceof NetworkError){
            CustomToast.showToast(GlobalApplication.getInstance(), "网络连接错误，请检查网络设置", Toast.LENGTH_SHORT);

        }else if(error instanceof ServerError){
            CustomToast.showToast(GlobalApplication.getInstance(), "服务器错误", Toast.LENGTH_SHORT);

        }else if(error instanceof AuthFailureError){
            CustomToast.showToast(GlobalApplication.getInstance(), "登陆失效", Toast.LENGTH_SHORT);

        }else if(error instanceof ParseError){
            CustomToast.showToast(GlobalApplication.getInstance(), "解析错误", Toast.LENGTH_SHORT);

        }else if(error instanceof NoConnectionError){
            CustomToast.showToast(GlobalApplication.getInstance(), "网络连接错误，请检查网络设置", Toast.LENGTH_SHORT);

        }else if(error instanceof TimeoutError){
            CustomToast.showToast(GlobalApplication.getInstance(), "连接超时", Toast.LENGTH_SHORT);
        }

        // The instance is created lazily on the first error and reused; it holds no state.
        if (networkErrorHandler == null) {
            networkErrorHandler = new NetworkErrorHandler();
        }
        return networkErrorHandler;
    }
}
