package com.dorvavex.wxapi;

import com.ali.fixHelper;

import java.util.List;

/**
 * Field names follow WeChat's user info keys: Gson fills them by name, so keep them unchanged.
 */
public class WechatInfoModel {
    static {
        fixHelper.fixfunc(new int[]{99, 1});
    }

    public String openid;
    public String nickname;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    public int sex;
    public String language;
    public String city;
    public String province;
    public String country;
    public String headimgurl;
    public String unionid;

    public List<?> privilege;

    public WechatInfoModel() {
    }

}
