/*
 * Shows the first tab of the main screen: a balance ticker above a list of apps whose header is a
 * HeadView. It registers on the event bus in onCreate. EVENT_INFO rereads the user and base info
 * from GlobalApplication, and ApploadManger.ADS_LOADED replaces the app list with the event's
 * data. onViewCreated builds the views, shows any info already stored and asks ApploadManger to
 * load apps. The header's banner starts and stops turning with this fragment's onResume and
 * onPause.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.widget.JumpNumberTextView;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;
import com.cyvalix.yiqizhuan.ui.main.MainActivity;
import com.cyvalix.yiqizhuan.ui.main.fragment.adapter.AppsAdapter;
import com.cyvalix.yiqizhuan.ui.main.fragment.manager.ApploadManger;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;
import com.cyvalix.yiqizhuan.ui.main.model.UserInfoModel;

import java.util.ArrayList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskFragment extends Fragment {


    private View allView;
    private JumpNumberTextView tickerView;
    private AppsAdapter adapter;
    /**
     * The base info whose banners were last applied. It is compared by reference so the same
     * object is not applied twice.
     */
    private BaseInfoModel baseInfoModel;
    private ListView taskListview;
    /**
     * Created in onCreate, before the view exists. The adapter holds this same list.
     */
    private List<AppsModel> appList;
    private HeadView headView;

    static {
        fixHelper.fixfunc(new int[]{5213, 5214, 5215, 5216, 5217, 5218, 5219, 5220, 5221, 5222, 5223});
    }

    public static TaskFragment newInstance() {
        // The arguments are empty, and nothing shown here reads them.
        Bundle args = new Bundle();
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventCenter eventCenter) {
        // MainActivity posts EVENT_INFO after each successful user-info or base-info response.
        if (eventCenter.getEventCode() == MainActivity.EVENT_INFO) {
            setMoney();
        } else if (eventCenter.getEventCode() == ApploadManger.ADS_LOADED) {
            appList.clear();
            // The event data must be a List of AppsModel, because this cast is unchecked. The list
            // is cleared and refilled in place so that the adapter keeps its reference.
            appList.addAll((List<AppsModel>) eventCenter.getData());
            adapter.notifyDataSetChanged();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appList = new ArrayList<>();
        EventBus.getDefault().register(this);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        allView = inflater.inflate(R.layout.main_fragment_task, container, false);
        return allView;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initLoadData();
    }

    private void initView(View view) {
        tickerView = view.findViewById(R.id.tickerView);
        view.findViewById(R.id.moneyLayout).setOnClickListener(new TaskFragment$1(this));
        taskListview = view.findViewById(R.id.taskListview);
        // The header is inflated with the list as its parent but not attached to it. setActivity
        // must run before onResume, which turns the header's banner.
        headView = (HeadView) getLayoutInflater().inflate(R.layout.main_task_head, taskListview, false);
        headView.setActivity(getActivity());
        // The header is added before setAdapter.
        taskListview.addHeaderView(headView);
        adapter = new AppsAdapter(getActivity(), appList);
        taskListview.setAdapter(adapter);
    }

    /**
     * The balance ticker counts up to the remaining money; the head shows the user's info and the
     * banners of the base info.
     */
    private void setMoney() {
        UserInfoModel userInfo = GlobalApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            tickerView.setValue(userInfo.remain_money);
            headView.resetData(userInfo);
        }
        BaseInfoModel baseInfo = GlobalApplication.getInstance().getBaseUserInfo();
        // For example, two EVENT_INFO events that both find the same base-info object set the
        // banner pages only once. A new response brings a new object and resets them.
        if (baseInfo != null && baseInfo != baseInfoModel) {
            baseInfoModel = baseInfo;
            headView.setBannerContent(baseInfoModel.banner);
        }
    }

    private void initLoadData() {
        setMoney();
        // The app list arrives later as an ADS_LOADED event.
        ApploadManger.getInstance().loadDataFromYMDefault(getActivity());
    }


    public void onResume() {
        super.onResume();
        headView.onResume();
    }

    public void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registration in onCreate. The ticker is also told that the
        // fragment is ending.
        EventBus.getDefault().unregister(this);
        tickerView.onDestroy();
    }

    public void onPause() {
        super.onPause();
        headView.onPause();
    }
}
