package com.cyvalix.yiqizhuan.ui.setting.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.ui.setting.model.ShareMethodsModel;

import java.util.List;

/**
 * 常见问题
 */
@SuppressWarnings("all")
public class ActivityQuestions extends LibBaseActivity {
    private ListView questionListView;
    private List<ShareMethodsModel> shareMethodsModelList;
    static {
        // Runs once on class initialization, so it precedes both onCreate and joinQQGroup.
        fixHelper.fixfunc(new int[]{1481, 1482, 1483});
    }
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native boolean joinQQGroup(String key) ;
}
