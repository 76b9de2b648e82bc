/*
 * Holds a new-user task response: a status, a message and the task list whose entries
 * NewUserAdapter displays.
 */
package com.cyvalix.yiqizhuan.ui.ads.model;

import com.ali.fixHelper;

import java.util.List;

public class NewUserModel {

    public String status;
    public String message;
    public List<DatalistBean> datalist;

    static {
        fixHelper.fixfunc(new int[]{4045, 1});
    }

    public static class DatalistBean {

        public String task_name;
        public String task_tag;
        public double point;
        /**
         * NewUserAdapter treats only 1 as finished.
         */
        public int isFinish;

        static {
            fixHelper.fixfunc(new int[]{9728, 1});
        }

    }
}
