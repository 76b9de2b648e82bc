/*
 * Holds one share option as a title and a content string, and builds a list of them from two
 * string-array resources read side by side.
 */
package com.cyvalix.yiqizhuan.ui.setting.model;

import android.content.res.Resources;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

public class ShareMethodsModel{
    static {
        fixHelper.fixfunc(new int[]{9011, 1});
    }
    public String title;
    public String content;

    public ShareMethodsModel() {
    }

    /**
     * One model for each title of the string array titles, with the same-placed item of contents.
     */
    public static List<ShareMethodsModel> list(Resources res, int titles, int contents) {
        String[] t = res.getStringArray(titles);
        String[] c = res.getStringArray(contents);
        List<ShareMethodsModel> list = new ArrayList<>();
        // Loops over titles only: extra contents are dropped, and with three titles but two
        // contents the loop throws ArrayIndexOutOfBoundsException at i = 2.
        for (int i = 0; i < t.length; i++) {
            ShareMethodsModel model = new ShareMethodsModel();
            model.title = t[i];
            model.content = c[i];
            list.add(model);
        }
        return list;
    }
}
