/*
 * Handles the base-info response for the main screen. On a status other than 1000 it shows the
 * server message in a dialog whose button only closes it. On success it stores the model in
 * GlobalApplication and posts EVENT_INFO, so TaskFragment rereads the stored info. If isnormal is
 * 0, it then raises a dialog whose button finishes the main screen.
 */
package com.cyvalix.yiqizhuan.ui.main;

import com.ali.fixHelper;
import com.android.volley.Response;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.baselibs.widget.CommonOneButtonDialog;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;

import org.greenrobot.eventbus.EventBus;

class MainActivity$4 implements Response.Listener<BaseInfoModel> {


    MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12210, 12211, 12212});
    }

    MainActivity$4(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void onResponse(BaseInfoModel response) {
        // The loading view is hidden before the status is checked, so it also closes on failure.
        // The user-info listener dismisses the same view, and whichever response arrives first
        // closes it.
        MainActivity.access$000(this$0).dismissAllowingStateLoss();
        if (response.status != 1000) {
            CommonOneButtonDialog dialog = CommonOneButtonDialog.newInstance("提示", response.message, "确定");
            dialog.setOnConfirmClickListener(new MainActivity$3(this$0, dialog));
            dialog.show(this$0.getSupportFragmentManager(), "baseinfo");
            return;
        }
        GlobalApplication.getInstance().setBaseUserInfo(response);
        EventBus.getDefault().post(new EventCenter(MainActivity.EVENT_INFO));
        // The abnormal check runs only after the info has been stored and posted, so the tabs are
        // already filled when the dialog appears.
        if (response.isnormal == 0) {
            CommonOneButtonDialog dialog = CommonOneButtonDialog.newInstance("提示", "您的账号存在异常，暂时无法使用", "确定");
            dialog.setOnConfirmClickListener(new MainActivity$2(this$0, dialog));
            dialog.show(this$0.getSupportFragmentManager(), "abnormal");
        }
    }
}
