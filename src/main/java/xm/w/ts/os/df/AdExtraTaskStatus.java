/*
 * Integer codes 0 to 3 for an extra task's state; AppExtraTaskObject keeps its status as a plain
 * int read from JSON and does not check it against these.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

public class AdExtraTaskStatus {

    public static final int NOT_START = 0;
    public static final int IN_PROGRESS = 1;
    public static final int COMPLETE = 2;
    public static final int OUT_OF_DATE = 3;

    static {
        fixHelper.fixfunc(new int[]{724, 1});
    }

    public AdExtraTaskStatus() {
    }

}
