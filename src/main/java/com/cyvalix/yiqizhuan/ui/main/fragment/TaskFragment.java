package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.widget.JumpNumberTextView;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;
import com.cyvalix.yiqizhuan.ui.main.fragment.adapter.AppsAdapter;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * With no declared constructor, the implicit public no-arg one lets the framework recreate this
 * fragment. Pass data through arguments, never constructor parameters.
 */
public class TaskFragment extends Fragment {


    private View allView;
    private JumpNumberTextView tickerView;
    private AppsAdapter adapter;
    private BaseInfoModel baseInfoModel;
    private ListView taskListview;
    private List<AppsModel> appList;
    private HeadView headView;

    static {
        fixHelper.fixfunc(new int[]{5213, 5214, 5215, 5216, 5217, 5218, 5219, 5220, 5221, 5222, 5223});
    }

    public static TaskFragment newInstance() {
        // An empty Bundle still keeps getArguments() non-null. setArguments must run before the
        // fragment is added.
        Bundle args = new Bundle();
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * EventBus calls this on the main thread only while the fragment is registered. It must stay
     * public with one parameter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void EventBus(EventCenter eventCenter);

    public native void onCreate(Bundle savedInstanceState);

    /**
     * A null return means the fragment has no view.
     */
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public native void onViewCreated(View view, @Nullable Bundle savedInstanceState);

    private native void initView(View view);

    private native void setMoney();

    private native void initLoadData();


    public native void onResume();

    public native void onDestroy();

    public native void onPause();
}
