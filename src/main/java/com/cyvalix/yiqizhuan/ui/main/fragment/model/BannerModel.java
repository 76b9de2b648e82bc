/*
 * Holds one banner entry: a target link, an image url, an app icon url and a price.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.model;

import com.ali.fixHelper;

public class BannerModel {

    static {
        fixHelper.fixfunc(new int[]{12915, 1});
    }
    /**
     * 目标Url
     */
    public String appDownload;
    /**
     * app列表图片
     */
    public String imgUrl;
    public String appIconUrl;
    /**
     * app价格
     */
    public double appPrice;
}
