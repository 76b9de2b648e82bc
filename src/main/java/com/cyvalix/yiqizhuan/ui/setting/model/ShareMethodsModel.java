package com.cyvalix.yiqizhuan.ui.setting.model;

import com.ali.fixHelper;

/**
 * Plain holder for one share option. title and content stay null until assigned.
 */
public class ShareMethodsModel{
    static {
        fixHelper.fixfunc(new int[]{9011, 1});
    }
    public String title;
    public String content;

    public ShareMethodsModel() {
    }
}
