package com.cyvalix.yiqizhuan.ui.main.fragment.manager;

import com.ali.fixHelper;
import com.appsync.GetAdListListener;

import java.util.List;

class ApploadManagerAdListListener implements GetAdListListener {

    static {
        fixHelper.fixfunc(new int[]{8259, 8260, 8261});
    }
    ApploadManger apploadManger;

    List mDataDlDefault;

    ApploadManagerAdListListener(ApploadManger apploadManger, List dataDlDefault) {
        this.apploadManger = apploadManger;
        this.mDataDlDefault = dataDlDefault;
    }

    @Override
    public native void getAdListFailed(String detail);

     /**
      * list is raw, so elements arrive as Object and must be cast before use.
      */
     @Override
    public native void getAdListSucceeded(List list);
}
