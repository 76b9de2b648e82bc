/*
 * Lists sign-in tasks and runs the sign-in flow for one of them. Tapping an available row stores
 * it in signing and passes its package name to DevInit.sign. The SDK's result goes to
 * SignAddPointsListener, and on success addSignIncome posts the reward to task/sign, records
 * today's date for that package and reloads. Loaded tasks arrive through the EventBus subscriber,
 * which rebuilds the list the adapter displays. The EventBus registration in onCreate is paired
 * with unregistering in onDestroy.
 */
package com.cyvalix.yiqizhuan.ui.ads;

import android.os.Bundle;
import android.widget.Toast;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.appsync.DevInit;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.baselibs.utils.SPUtil;
import com.cyvalix.yiqizhuan.netcenter.BaseNetworkBean;
import com.cyvalix.yiqizhuan.netcenter.NetClient;
import com.cyvalix.yiqizhuan.ui.main.fragment.manager.ApploadManger;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;
import com.cyvalix.yiqizhuan.ui.ads.adapter.AppsSignAdapter;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;
import com.appsync.OnAddPointsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignActivity extends LibBaseActivity {
    private ListView signListView;
    private AppsSignAdapter adapter;
    /**
     * This is the same list object the adapter holds, so changing it and then calling
     * notifyDataSetChanged refreshes the rows. It keeps today's tasks first, then tomorrow's.
     */
    private List<AppsModel> appsModelList;
    /**
     * Used only while an event's data is sorted; its items are then appended to appsModelList.
     */
    private List<AppsModel> appsModelListTomorrow;
    private RelativeLayout relativeLayout;
    /**
     * Set true in onCreate and cleared by the first onResume, so the first resume does not repeat
     * the load that onCreate already started.
     */
    private boolean isFirst;
    OnAddPointsListener addPointsListener;
    /** The sign-in task being signed. */
    AppsModel signing;

    static {
        fixHelper.fixfunc(new int[]{8103, 8104, 8105, 8106, 8107, 8108, 8109, 8110, 8111});
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventCenter eventCenter) {
        // Events with any other code on the shared bus are ignored.
        if (eventCenter.getEventCode() != ApploadManger.SIGN_LOADED) {
            return;
        }
        appsModelList.clear();
        appsModelListTomorrow.clear();
        // The event data is an untyped list; any element that is not an AppsModel makes the cast
        // throw ClassCastException.
        for (Object item : (List) eventCenter.getData()) {
            AppsModel model = (AppsModel) item;
            (model.isTomory ? appsModelListTomorrow : appsModelList).add(model);
        }
        // Example: event data [A today, B tomorrow, C today] becomes [A, C, B], which is the order
        // AppsSignAdapter's position mapping assumes.
        appsModelList.addAll(appsModelListTomorrow);
        adapter.notifyDataSetChanged();
    }

    /**
     * Lets SignItemClickListener read the private adapter.
     */
    static AppsSignAdapter access$000(SignActivity activity) {
        return activity.adapter;
    }

    /**
     * Lets SignItemClickListener reach the private dianleSign.
     */
    static void access$100(SignActivity activity, HashMap<String, String> params) {
        activity.dianleSign(params);
    }

    /**
     * The sign-in reward goes to the user's income at the backend; then the list is loaded again.
     */
    void addSignIncome() {
        // signing must already have been set by a row tap; if it is null, the reads below throw
        // NullPointerException.
        HashMap<String, String> params = new HashMap<>();
        params.put("name", signing.appName);
        params.put("money", String.valueOf(signing.appPrice));
        // The package name is captured now because signing can change if another row is tapped
        // before the response arrives.
        final String packageName = signing.appPackageName;
        NetClient.getInstance().post("task/sign", BaseNetworkBean.class, params, response -> {
            // Only status 1000 records the day and reloads; with any other status the list stays
            // as it is, but the server's message is still shown below.
            if (response.status == 1000) {
                // The key is SIGN_DAY plus the package name, so each task keeps its own last-sign
                // date.
                SPUtil.putString(ApploadManger.SIGN_DAY + packageName, ApploadManger.today());
                initData();
            }
            CustomToast.showToast(this, response.message, Toast.LENGTH_SHORT);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_activity_sign);
        setTitle(R.string.ads_sign_title);
        // Registered before the first load, so the activity is already subscribed when a
        // SIGN_LOADED event can arrive.
        EventBus.getDefault().register(this);
        isFirst = true;
        // initView must run first, because setEmptyView and the event handler use the views and
        // lists it creates.
        initView();
        setEmptyView();
        initData();
    }

    private void initData() {
        ApploadManger.getInstance().loadDataFromYMDefault(this);
    }

    private void initView() {
        signListView = findViewById(R.id.signListView);
        relativeLayout = findViewById(R.id.relativeLayout);
        appsModelList = new ArrayList<>();
        appsModelListTomorrow = new ArrayList<>();
        adapter = new AppsSignAdapter(this, appsModelList, 5);
        signListView.setAdapter(adapter);
        signListView.setOnItemClickListener(new SignItemClickListener(this));
        addPointsListener = new SignAddPointsListener(this);
    }

    private void setEmptyView() {
        // relativeLayout replaces the list whenever the adapter's count is 0, which happens
        // exactly when appsModelList is empty.
        signListView.setEmptyView(relativeLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            // Every later resume reloads, so the list reflects sign-ins made while the activity
            // was in the background.
            initData();
        }
        isFirst = false;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void dianleSign(HashMap<String, String> params) {
        // The SDK reports the outcome through addPointsListener, which initView creates, so this
        // relies on initView having run.
        DevInit.sign(this, params, addPointsListener);
    }
}
