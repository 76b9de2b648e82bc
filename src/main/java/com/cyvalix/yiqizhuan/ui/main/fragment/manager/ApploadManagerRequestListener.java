package com.cyvalix.yiqizhuan.ui.main.fragment.manager;

import com.ali.fixHelper;
import com.bb.dd.listener.IRequestSourceListener;

import java.util.List;

import org.json.JSONObject;

class ApploadManagerRequestListener implements IRequestSourceListener {

    static {
        fixHelper.fixfunc(new int[]{8143, 8144, 8145});
    }
    ApploadManger apploadManger;
    /**
     * Raw List, the same object the creator passed; element types are checked only where an item
     * is cast.
     */
    List mDataDlDefault;

    ApploadManagerRequestListener(ApploadManger apploadManger, List dataDlDefault) {
        this.apploadManger = apploadManger;
        this.mDataDlDefault = dataDlDefault;
    }

    @Override
    public native void requestFailed(String detail);

    @Override
    public native void requestSuccess(JSONObject dataObject);
}
