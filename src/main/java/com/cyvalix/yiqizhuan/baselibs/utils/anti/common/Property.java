/*
 * A simple holder that pairs a name with a seek_value. Both fields are public and can be changed
 * after construction.
 */
package com.cyvalix.yiqizhuan.baselibs.utils.anti.common;

import com.ali.fixHelper;

public class Property {
    public String name;
    public String seek_value;

    static {
        fixHelper.fixfunc(new int[]{4936, 1});
    }

    public Property(String name, String seek_value) {
        this.name = name;
        this.seek_value = seek_value;
    }
}
