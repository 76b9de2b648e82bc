/*
 * Describes one tile of the top task grid; TopGridviewAdapter reads only title and iconRes.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.model;

import com.ali.fixHelper;

public class TaskGridViewModel {

    static {
        fixHelper.fixfunc(new int[]{8495, 1});
    }
    public String title;
    public String taskTag;
    public Integer iconRes;
    public int isFinish;
    public boolean isShow;
}
