package com.cyvalix.yiqizhuan.ui.invite.adapter;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed one, and older
 * serialized forms then fail to read back.
 */
public class InviteHistoryModel implements Serializable {

    public String message;
    public int status;
    public List<InviteListBean> inviteList;
    // totals: invited friends, money earned by them, friends who have not finished a task yet
    public int total_student;
    public double total_money;
    public int notfinish;

    static {
        fixHelper.fixfunc(new int[]{2073, 1});
    }


    public static class InviteListBean implements Serializable {

        public double bonus;
        public String nickname;
        public long invite_time;
        public String nickicon;

        static {
            fixHelper.fixfunc(new int[]{9540, 1});
        }
    }
}
