/*
 * Handles the user-info response for the main screen. It first hides the loading view. A status
 * other than 1000 shows the server message with a re-login button, which goes through
 * MainActivity$1 to the login screen and finishes this one. On 1000 the model is stored in
 * GlobalApplication and EVENT_INFO is posted, so TaskFragment reads it back.
 */
package com.cyvalix.yiqizhuan.ui.main;

import com.ali.fixHelper;
import com.android.volley.Response;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.baselibs.widget.CommonOneButtonDialog;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;
import com.cyvalix.yiqizhuan.ui.main.model.UserInfoModel;

import org.greenrobot.eventbus.EventBus;

class MainActivity$5 implements Response.Listener<UserInfoModel> {


    MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12223, 12224, 12225});
    }

    MainActivity$5(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void onResponse(UserInfoModel response) {
        MainActivity.access$100(this$0).dismissAllowingStateLoss();
        if (response.status != 1000) {
            CommonOneButtonDialog dialog = CommonOneButtonDialog.newInstance("提示", response.message, "重新登录");
            dialog.setOnConfirmClickListener(new MainActivity$1(this$0, dialog));
            dialog.show(this$0.getSupportFragmentManager(), "userinfo");
            return;
        }
        GlobalApplication.getInstance().setUserInfo(response);
        EventBus.getDefault().post(new EventCenter(MainActivity.EVENT_INFO));
    }
}
