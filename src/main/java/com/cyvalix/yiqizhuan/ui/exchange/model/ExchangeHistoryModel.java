/*
 * Holds one exchange history response: a status code and a message, plus a list of entries, each
 * with an amount, an option name, a time in milliseconds and a status value.
 */
package com.cyvalix.yiqizhuan.ui.exchange.model;

import com.ali.fixHelper;

import java.util.List;

public class ExchangeHistoryModel {

    public String message;
    public int status;
    public List<ExchangeListBean> exchangeList;

    static {
        fixHelper.fixfunc(new int[]{10359, 1});
    }

    public static class ExchangeListBean {

        public double exchange_num;
        public String exchange_name;
        public long exchange_time;
        public int exchange_status;

        static {
            fixHelper.fixfunc(new int[]{5335, 1});
        }
    }
}
