/*
 * Maps the income response: a status and message, balance figures, and the records that
 * IncomeHistoryAdapter shows.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.model;

import com.ali.fixHelper;

import java.util.List;

public class IncomeDetail {

    static {
        fixHelper.fixfunc(new int[]{723, 1});
    }

    public int status;
    public String message;
    public double remain_money;
    public double total_money;
    public double today_money;

    public List<IncomeListBean> income_list;

    public static class IncomeListBean {
        static {
            fixHelper.fixfunc(new int[]{11259, 1});
        }
        /**
         * Milliseconds since the epoch, shown by the adapter as yyyy-MM-dd HH:mm.
         */
        public long income_time;
        public String income_name;
        public int income_type;
        public double income_money;
    }
}
