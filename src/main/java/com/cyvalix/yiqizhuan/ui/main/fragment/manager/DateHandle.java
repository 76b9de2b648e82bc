package com.cyvalix.yiqizhuan.ui.main.fragment.manager;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;

import java.util.List;

public class DateHandle {

    static {
        fixHelper.fixfunc(new int[]{2918, 2919, 2920});
    }
    private static DateHandle deteHandle;

    /**
     * Created on first call; later calls get that same object.
     */
    public static DateHandle getInstance() {
        if (deteHandle == null) {
            deteHandle = new DateHandle();
        }
        return deteHandle;
    }


    public DateHandle() {
    }

    public native void deleteDuplicate( List<AppsModel> dataList,  List<AppsModel> resultList);

    public native void deleteDuplicatePlaceFirst( List<AppsModel> dataList,  List<AppsModel> resultList);

}
