package com.cyvalix.yiqizhuan.ui.main.fragment.manager;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DateHandle {

    static {
        fixHelper.fixfunc(new int[]{2918, 2919, 2920});
    }
    private static DateHandle dateHandle;

    /**
     * Created on first call; later calls get that same object.
     */
    public static DateHandle getInstance() {
        if (dateHandle == null) {
            dateHandle = new DateHandle();
        }
        return dateHandle;
    }


    public DateHandle() {
    }

    /**
     * Adds to resultList the items of dataList whose app is not in it yet; the items already there stay.
     */
    public void deleteDuplicate( List<AppsModel> dataList,  List<AppsModel> resultList) {
        for (AppsModel model : dataList) {
            if (indexOf(resultList, model) < 0) {
                resultList.add(model);
            }
        }
    }

    /**
     * Puts the items of dataList first in resultList, each app once; the items already there for the same app go.
     */
    public void deleteDuplicatePlaceFirst( List<AppsModel> dataList,  List<AppsModel> resultList) {
        List<AppsModel> first = new ArrayList<>();
        for (AppsModel model : dataList) {
            int index = indexOf(resultList, model);
            if (index >= 0) {
                resultList.remove(index);
            }
            if (indexOf(first, model) < 0) {
                first.add(model);
            }
        }
        resultList.addAll(0, first);
    }

    /** Index in list of the same app (same package name or same name), or -1. */
    private static int indexOf(List<AppsModel> list, AppsModel model) {
        for (int i = 0; i < list.size(); i++) {
            AppsModel other = list.get(i);
            if (!TextUtils.isEmpty(model.appPackageName) && model.appPackageName.equals(other.appPackageName)
                    || !TextUtils.isEmpty(model.appName) && model.appName.equals(other.appName)) {
                return i;
            }
        }
        return -1;
    }

}
