/*
 * Screen that lists the user's income records page by page, under a header with the total and
 * remaining money. onCreate builds the header, the shared incomeList and its adapter, attaches the
 * click and scroll listeners and then requests page 1. The response listener appends each page to
 * incomeList. The scroll listener raises pageNum and asks for the next page when the user stops at
 * the bottom of a full list. The helper classes reach the fields and getIncomeList through the
 * access methods.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.baselibs.widget.RefreshListView;
import com.cyvalix.yiqizhuan.baselibs.widget.catdialog.CatLoadingView;
import com.cyvalix.yiqizhuan.netcenter.TaskNetWorkManager;
import com.cyvalix.yiqizhuan.ui.main.fragment.adapter.IncomeHistoryAdapter;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.IncomeDetail;
import com.cyvalix.yiqizhuan.ui.main.model.UserInfoModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import java.util.List;
import java.util.Map;

public class IncomeDetailHistory extends LibBaseActivity {
    private TextView totalMoneyTv;
    private TextView remainMoneyTv;
    private RefreshListView incomeListview;
    private IncomeHistoryAdapter adapter;
    /**
     * The latest page response, stored by the response listener.
     */
    private IncomeDetail incomeDetail;
    /**
     * Every record loaded so far, in page order. The adapter holds this same list, so it is only
     * ever changed in place.
     */
    private List<IncomeDetail.IncomeListBean> incomeList;
    private String totalMoney;
    private String remainMoney;
    private View headView;
    /**
     * False until the first request has shown the loading view.
     */
    private boolean isFirst;
    /**
     * The last page requested, starting at 1. Only the scroll listener raises it.
     */
    private int pageNum;
    /**
     * The last visible position, set by the scroll listener.
     */
    private int lastItem;

    static {
        fixHelper.fixfunc(new int[]{4529, 4530, 4531, 4532});
    }

    // Accessors used by the helper classes
    static List access$000(IncomeDetailHistory activity) {
        return activity.incomeList;
    }

    static int access$100(IncomeDetailHistory activity) {
        return activity.pageNum;
    }

    static int access$108(IncomeDetailHistory activity) {
        // Post-increment: it returns the old page number and leaves pageNum one higher.
        return activity.pageNum++;
    }

    static void access$200(IncomeDetailHistory activity, int page) {
        activity.getIncomeList(page);
    }

    static CatLoadingView access$300(IncomeDetailHistory activity) {
        return activity.mCatLoadingView;
    }

    static CatLoadingView access$400(IncomeDetailHistory activity) {
        return activity.mCatLoadingView;
    }

    static IncomeDetail access$502(IncomeDetailHistory activity, IncomeDetail detail) {
        activity.incomeDetail = detail;
        return detail;
    }

    static IncomeHistoryAdapter access$600(IncomeDetailHistory activity) {
        return activity.adapter;
    }

    static RefreshListView access$700(IncomeDetailHistory activity) {
        return activity.incomeListview;
    }

    static int access$802(IncomeDetailHistory activity, int item) {
        activity.lastItem = item;
        return item;
    }

    public IncomeDetailHistory() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_history);
        incomeListview = findViewById(R.id.incomeListview);
        // The header is added before setAdapter, which ListView versions before API 19 require.
        initHeadView();
        // The list is created before the adapter, which keeps this same instance.
        incomeList = new ArrayList<>();
        adapter = new IncomeHistoryAdapter(this, incomeList);
        incomeListview.setAdapter(adapter);
        incomeListview.setOnItemClickListener(new IncomeDetailHistory$1(this));
        incomeListview.setOnScrollListener(new IncomeDetailHistory$3(this));
        // Starting at 1 matches the scroll check, which expects pageNum times 10 records to be
        // loaded before fetching more.
        pageNum = 1;
        getIncomeList(pageNum);
    }

    /**
     * The header: total and remaining money of the user info loaded by the main screen.
     */
    private void initHeadView() {
        headView = LayoutInflater.from(this).inflate(R.layout.income_history_head, incomeListview, false);
        totalMoneyTv = headView.findViewById(R.id.totalMoneyTv);
        remainMoneyTv = headView.findViewById(R.id.remainMoneyTv);
        // Reads the user info stored by the main screen. If it is missing, both amounts show 0.00.
        UserInfoModel userInfo = GlobalApplication.getInstance().getUserInfo();
        DecimalFormat df = new DecimalFormat("0.00");
        // Amounts use two decimals. For example, a total_money of 12.3 is shown as 12.30.
        totalMoney = df.format(userInfo == null ? 0 : userInfo.total_money);
        remainMoney = df.format(userInfo == null ? 0 : userInfo.remain_money);
        totalMoneyTv.setText(totalMoney);
        remainMoneyTv.setText(remainMoney);
        // The header takes no data and cannot be selected, but it still counts in
        // getHeaderViewsCount, which the click handler subtracts.
        incomeListview.addHeaderView(headView, null, false);
    }

    /**
     * Loads one page (from 1) of the income list; the loading view shows for the first page only.
     */
    private void getIncomeList(final int pageNum) {
        // isFirst stays true for the rest of the screen's life, so later pages load without the
        // loading view. The response listener still calls dismiss on it every time.
        if (!isFirst) {
            isFirst = true;
            mCatLoadingView.show(getSupportFragmentManager(), "loading");
        }
        Map<String, String> params = new HashMap<>();
        // The page goes to the server as a "page" string parameter, for example "2".
        params.put("page", String.valueOf(pageNum));
        TaskNetWorkManager.getInstance().getIncomeDetail(params, new IncomeDetailHistory$2(this));
    }
}
