package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.baselibs.widget.RefreshListView;
import com.cyvalix.yiqizhuan.baselibs.widget.catdialog.CatLoadingView;
import com.cyvalix.yiqizhuan.ui.main.fragment.adapter.IncomeHistoryAdapter;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.IncomeDetail;

import java.util.List;

/**
 * pageNum, lastItem and isFirst start at 0, 0 and false, since the constructor sets nothing.
 */
public class IncomeDetailHistory extends LibBaseActivity {
    private TextView totalMoneyTv;
    private TextView remainMoneyTv;
    private RefreshListView incomeListview;
    private IncomeHistoryAdapter adapter;
    private IncomeDetail incomeDetail;
    private List<IncomeDetail.IncomeListBean> exchangeHistoryModelList;
    private String totalMoney;
    private String remainMoney;
    private View heheadView;
    private boolean isFirst;
    private int pageNum;
    private int lastItem;

    static {
        fixHelper.fixfunc(new int[]{4529, 4530, 4531, 4532});
    }

    // Accessors used by the patched helper classes
    static List access$000(IncomeDetailHistory activity) {
        return activity.exchangeHistoryModelList;
    }

    static int access$100(IncomeDetailHistory activity) {
        // access$100 only reads pageNum, while access$108 below also advances it.
        return activity.pageNum;
    }

    static int access$108(IncomeDetailHistory activity) {
        // This is a post-increment: with pageNum at 2 it returns 2 and leaves the field at 3.
        return activity.pageNum++;
    }

    static void access$200(IncomeDetailHistory activity, int page) {
        // This lets the helper classes load a page through the private getIncomeList.
        activity.getIncomeList(page);
    }

    static CatLoadingView access$300(IncomeDetailHistory activity) {
        return activity.mCatLoadingView;
    }

    static CatLoadingView access$400(IncomeDetailHistory activity) {
        return activity.mCatLoadingView;
    }

    static IncomeDetail access$502(IncomeDetailHistory activity, IncomeDetail detail) {
        // This stores the detail and returns the same value, so it can serve as an expression.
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
        // This stores lastItem and returns the value just written.
        activity.lastItem = item;
        return item;
    }

    public IncomeDetailHistory() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initHeadView();

    private native void getIncomeList(final int pageNum);
}
