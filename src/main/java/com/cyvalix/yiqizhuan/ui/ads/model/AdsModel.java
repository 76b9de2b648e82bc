/*
 * Holds the data for one ad row; AdsAdapter shows adRes when it is non-null and otherwise loads
 * adIcon.
 */
package com.cyvalix.yiqizhuan.ui.ads.model;

import com.ali.fixHelper;

public class AdsModel {

    public String adName;
    public String adIcon;
    public String adTag;
    public boolean isShow;
    public Integer adRes;
    public String description;

    static {
        fixHelper.fixfunc(new int[]{10780, 1});
    }

}
