/*
 * Task states as distinct bits (1, 2, 4) so they can be combined; buildTaskDescription tests
 * ALREADY_COMPLETE with a bitwise and.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

public class AdTaskStatus {

    public static final int NOT_COMPLETE = 1;

    public static final int ALREADY_COMPLETE = 2;

    public static final int HAS_EXTRA_TASK = 4;

    static {
        fixHelper.fixfunc(new int[]{15330, 1});
    }

    public AdTaskStatus() {
    }
}
