package com.cyvalix.yiqizhuan.baselibs.utils.anti.common;

import com.ali.fixHelper;

public class Property {
    public String name;
    public String seek_value;

    static {
        fixHelper.fixfunc(new int[]{4936, 1});
    }

    /**
     * Both arguments are stored as given, with no null check. The fields stay public and mutable.
     */
    public Property(String nn, String ss) {
        name = nn;
        seek_value = ss;
    }
}
