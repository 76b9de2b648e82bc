/*
 * Holds one offer as shown in the task and sign-in lists, built by ApploadManger and its listeners
 * from each source's records. adsObj keeps the source's own object, so the click handlers can pick
 * the right download or page. Instances compare by price for sorting.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.model;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.List;

public class AppsModel implements Serializable, Comparable {

    static {
        fixHelper.fixfunc(new int[]{7969, 7970, 7971});
    }

    /**
     * app包名
     */
    public String appPackageName;
    public String detailDes;
    /**
     * app列表图片
     */
    public String appIconUrl;
    /**
     * Numbered task steps from the detail request; when set, they are shown instead of detailDes.
     */
    public String moreDes;

    public String subTitle;
    public int currentTaskPos;
    /**
     * True when the app's stored sign day equals today's date.
     */
    public boolean isTomory;

    /**
     * Set to 1 for a sign-in task whose app is installed, otherwise left at 0.
     */
    public int isExecutable;


    /**
     * app名
     */
    public String appName;
    public String appSize;
    public String token;
    /**
     * app价格
     */
    public double appPrice;
    /**
     * 广告渠道
     */
    public String adSour;
    /**
     * app广告app广告对象
     */
    public Object adsObj;
    /**
     * app具体描述图片
     */
    public List<String> detailImgs;


    /**
     * Higher price first.
     */
    public int compareTo(AppsModel appsModel) {
        // The arguments are swapped relative to the usual order, so 3.0 sorts before 1.5.
        return Double.compare(appsModel.appPrice, appPrice);
    }

    /**
     * Raw Comparable bridge; an argument that is not an AppsModel throws ClassCastException.
     */
    @Override
    public int compareTo(Object value) {
        return compareTo((AppsModel) value);
    }

}
