/*
 * Data holder for a balance response, with public fields named after the JSON keys. server_time is
 * a long because its sample value exceeds the int range.
 */
package com.cyvalix.yiqizhuan.ui.main.model;

import com.ali.fixHelper;

public class UserInfoModel {

    /**
     * message : success
     * status : 1000
     * iscj : 0
     * remain_money : 6.13
     * today_money : 0.0
     * server_time : 1473996768689
     * total_money : 6.13
     */

    public String message;
    public int status;
    public int iscj;
    public double remain_money;
    public double today_money;
    public long server_time;
    public double total_money;

    static {
        fixHelper.fixfunc(new int[]{5160, 1});
    }
}
