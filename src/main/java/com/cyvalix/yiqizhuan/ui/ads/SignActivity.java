package com.cyvalix.yiqizhuan.ui.ads;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;
import com.cyvalix.yiqizhuan.ui.ads.adapter.AppsSignAdapter;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;
import com.appsync.OnAddPointsListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignActivity extends LibBaseActivity {
    private ListView signListView;
    private AppsSignAdapter adapter;
    private List<AppsModel> appsModelList;
    private List<AppsModel> appsModelListTomorrow;
    private RelativeLayout relativeLayout;
    private boolean isFirst;
    /**
     * Package-visible rather than private, so other classes in this package can reach it directly.
     */
    OnAddPointsListener addPointsListener;

    static {
        // Runs once at class initialization, before onCreate or any other native method of this
        // class can be called.
        fixHelper.fixfunc(new int[]{8103, 8104, 8105, 8106, 8107, 8108, 8109, 8110, 8111});
    }

    /**
     * Delivered on the main thread, so the handler may update views directly. It receives events
     * only while this activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void EventBus(EventCenter eventCenter);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initDate();

    private native void initView();

    private native void setEmptyView();

    @Override
    protected native void onResume();

    @Override
    protected native void onDestroy();

    private native void dianleSign(HashMap<String, String> params);
}
