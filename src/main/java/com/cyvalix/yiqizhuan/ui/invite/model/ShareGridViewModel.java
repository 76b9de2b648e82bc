/*
 * Holds the data for one cell of the share grid: its title, its icon resource and a flag for
 * whether it is shown.
 */
package com.cyvalix.yiqizhuan.ui.invite.model;

import com.ali.fixHelper;

public class ShareGridViewModel {

public String title;
    public Integer iconRes;
    public boolean isShow;

    static {
        fixHelper.fixfunc(new int[]{13647, 1});
    }
}
