/*
 * Maps the offer-list response fetched in loadDrDownloadList, with fields named as in that
 * response. ApploadManger reads only table.score. Each ScoreBean becomes one AppsModel and also
 * serves as its adsObj, whose url the click listeners download or open. AdBean has the same fields
 * as ScoreBean except that its score is an int.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.model;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.List;

public class DianruAd implements Serializable {

    static {
        fixHelper.fixfunc(new int[]{9960, 1});
    }

    public DeepBean deep;
    /**
     * A null table, or a null score list in it, produces no offers.
     */
    public TableBean table;
    public String title;
    public String unit;

    public static class DeepBean implements Serializable {
        static {
            fixHelper.fixfunc(new int[]{9235, 1});
        }

        public List<AdBean> ads;

        public static class AdBean implements Serializable {
            static {
                fixHelper.fixfunc(new int[]{3769, 1});
            }
            public String adid;
            public String android_url;
            public String cid;
            public String curr_note;
            public String url;
            public String title;
            public String intro;
            public String text1;
            public String text2;
            public String image1;
            public String image2;
            public String image3;
            public int score;
            public String icon;
            public String process_name;
            public String active_time;
            public int active_num;
            public int runtime;
            public String psize;
        }
    }

    public static class TableBean implements Serializable {
        static {
            fixHelper.fixfunc(new int[]{6273, 1});
        }

        public List<ScoreBean> score;

        public static class ScoreBean implements Serializable {
            static {
                fixHelper.fixfunc(new int[]{11167, 1});
            }
            /**
             * adid is passed to the detail request that fetches steps and screenshots.
             */
            public String adid;
            public String android_url;
            public String cid;
            public String curr_note;
            /**
             * url is used both for downloading and for the go button's VIEW intent.
             */
            public String url;
            public String title;
            public String intro;
            public String text1;
            public String text2;
            /**
             * image1 to image3 fill the screenshot list until the detail arrives.
             */
            public String image1;
            public String image2;
            public String image3;
            /**
             * score is in points and is converted by price, so 150.0 gives 1.5.
             */
            public double score;
            public String icon;
            /**
             * process_name serves as the package name for install checks and for merging
             * duplicates.
             */
            public String process_name;
            public String active_time;
            public int active_num;
            public int runtime;
            /**
             * psize is shown unchanged as the app size.
             */
            public String psize;
        }
    }
}
