package com.cyvalix.yiqizhuan.ui.main.model;

import com.ali.fixHelper;

import java.util.List;

public class BaseInfoModel {

    /**
     * message : 登录成功
     * status : 1000
     * userid : 10000
     * access_token : ACCESS_TOKEN_PLACEHOLDER
     * openid: 12312321,
     * createdate: 12312312,
     * register_type: 1,
     * phone_type: 0,
     * nickicon: 12312312,
     * gender: 0,
     * isnormal: 1,
     * moble_imei: DEVICE_ID_PLACEHOLDER,
     *
     * "share":{
     * 		"title":"分享标题"
     * 		"desc":"分享描述",
     * 		"iconurl":"分享图标",
     * 		"clickurl":"分享内容"
     *       }
     * "banner": [
     * {
     * "title":"图片名称",
     * "jumpurl":"跳转路径",
     * "iconurl":"图片路径",
     * "isshow":0,
     * "jumpuype":0
     * },
     * {
     * "title": "图片名称",
     * "jumpurl": "跳转路径",
     * "iconurl": "图片路径",
     * "isshow": 0,
     * "jumpuype": 1
     * }
     * ]
     */

    public String message;
    /**
     * The sample success response carries 1000 here.
     */
    public int status;
    public int userid;
    public String access_token;

    public String openid;
    /**
     * Held as a long, so values above int's maximum of 2147483647 still fit.
     */
    public long createdate;
    public int register_type;
    public int phone_type;
    public String nickicon;
    public String gender;
    public int isnormal;

    /**
     * Typed Object, so whatever JSON value arrives for this key can be held; check the runtime
     * type before using it.
     */
    public Object moble_imei;

    /**
     * Not in the sample payload; null unless set.
     */
    public String nickname;

    public ShareBean share;

    /**
     * Null, not empty, until assigned; check before iterating.
     */
    public List<BannerBean> banner;

    static {
        fixHelper.fixfunc(new int[]{5206, 1});
    }

    public static class ShareBean {
        /**
         * title : 哈图
         * desc : 分享描述
         * iconurl : 分享图标
         * clickurl : 分享内容
         */

        public String title;
        public String desc;
        public String iconurl;
        public String clickurl;

        static {
            fixHelper.fixfunc(new int[]{2846, 1});
        }

    }

    public static class BannerBean {
        /**
         * title : 图片名称
         * jumpurl : 跳转路径
         * iconurl : 图片路径
         * isshow : 0
         * jumpuype : 0
         */

        public String title;
        public String jumpurl;
        public String iconurl;
        public int isshow;
        /**
         * Spelled exactly as the sample payload key; renaming the field breaks that match.
         */
        public int jumpuype;

        static {
            fixHelper.fixfunc(new int[]{11332, 1});
        }

    }


}
