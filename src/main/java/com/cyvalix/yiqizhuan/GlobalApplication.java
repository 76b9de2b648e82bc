/*
 * Application subclass that, on process start, stores itself as a static singleton, installs
 * CrashHandler, and initialises the JAQ security SDK and Bmob. It then holds app-wide state: a
 * login token cached in a static field and backed by SPUtil preferences, plus user and base info
 * models that other code sets and reads.
 */
package com.cyvalix.yiqizhuan;

import android.app.Application;
import android.content.Context;

import cn.bmob.v3.Bmob;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityInit;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;
import com.cyvalix.yiqizhuan.baselibs.utils.SPUtil;
import com.cyvalix.yiqizhuan.baselibs.utils.StringUtil;
import com.cyvalix.yiqizhuan.config.SpUtilConfig;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;
import com.cyvalix.yiqizhuan.ui.main.model.UserInfoModel;

public class GlobalApplication extends Application {

    private static final String STORE_INDEX = "myindexkey";
    private static final String TAG = "-------GlobalApplication-";
    private static final String APP_KEY = "123e";
    private static GlobalApplication instance;
    private UserInfoModel userInfo;
    private BaseInfoModel baseInfoModel;
    private static String token = "";

    public void onCreate() {
        super.onCreate();
        // Assigned before CrashHandler is installed, so a crash during later initialisation can
        // still reach the application through getInstance in CrashHandlerThread.
        instance = this;
        CrashHandler.getInstance().init(this);
        initAliSecurity();
        Bmob.initialize(this, "YOUR_BMOB_APP_ID");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    private void initAliSecurity() {

        try {
            int initResult = SecurityInit.Initialize(getApplicationContext()); //初始化jaq, 建议在Application初始化时调用
            // Only a result of 0 is logged; any other result passes silently, while a thrown
            // JAQException logs its error code.
            if (initResult == 0) {
                Logger.e(TAG, " ： 成功");
            }
        } catch (JAQException e) {
            Logger.e(TAG,"clickOnInitButton: errorCode ="+ e.getErrorCode());
        }
    }

    public static GlobalApplication getInstance() {
        return instance;
    }

    public static String getToken() {
        // Lazy load: while the cached token is empty, every call reads preferences again, so a
        // missing stored token costs a read on each call.
        if (StringUtil.isEmpty(token)) {
            token = SPUtil.getString1(SpUtilConfig.TOKEN);
        }
        return token;
    }

    /** Sets the cached token, with the preferences, when a login saves a new one. */
    public static void setToken(String newToken) {
        // Updating the static copy together with preferences keeps getToken from returning an
        // older cached value.
        token = newToken;
        SPUtil.putString(SpUtilConfig.TOKEN, newToken);
    }

    public BaseInfoModel getBaseUserInfo() {
        return baseInfoModel;
    }

    public void setBaseUserInfo(BaseInfoModel baseInfoModel) {
        this.baseInfoModel = baseInfoModel;
    }

    public UserInfoModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;
    }


}
