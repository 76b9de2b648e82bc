/*
 * Maps the detail response for one offer, read in loadDrDetail: its three images replace the
 * offer's screenshot list, and the notes in step become the numbered text in moreDes.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.model;

import com.ali.fixHelper;

import java.util.List;

public class DrDetailData {

    static {
        fixHelper.fixfunc(new int[]{360, 1});
    }

    public int total;
    public int current;

    public String image1;
    public String image2;
    public String image3;
    public String psize;
    public String unit;

    /**
     * A null step list gives an empty moreDes.
     */
    public List<StepBean> step;

    public static class StepBean {
        static {
            fixHelper.fixfunc(new int[]{15819, 1});
        }

        public String note;
        public int score;
    }
}
