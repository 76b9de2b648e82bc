/*
 * Holds the data for one ChoujiangAdapter row: the amount, the description and the background
 * drawable id.
 */
package com.cyvalix.yiqizhuan.ui.ads.model;

import com.ali.fixHelper;

public class ChoujiangModel {
    public double money;
    public String des;
    public int bgRes;

    static {
        fixHelper.fixfunc(new int[]{5939, 1});
    }

}
