/*
 * Hosts the cash, phone-credit and QQ exchange pages in a ViewPager and keeps three radio buttons
 * in step with it. A button click selects its page, and a page swipe checks its button through
 * ExchangePageChangeListener. The class also builds the option lists and the exchange dialog
 * arguments for all three pages. While created it listens on the default EventBus, so user-info
 * events make the pages that are showing refresh their balance.
 */
package com.cyvalix.yiqizhuan.ui.exchange;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseFragment;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeModel;
import com.cyvalix.yiqizhuan.ui.main.MainActivity;
import com.cyvalix.yiqizhuan.ui.main.fragment.adapter.MainViewpagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ViewPager container with three radio buttons, whose clicks reach onClick through
 * ExchangeFragmentClickListener.
 */
public class ExchangeFragment extends LibBaseFragment implements View.OnClickListener {

    private ViewPager exchangeViewPager;
    /**
     * Filled once in onCreate, in tab order; each page's index must match the radio button
     * positions used by onClick and checkRadioButton.
     */
    private List<Fragment> fragmentList;
    private MainViewpagerAdapter adapter;
    private RadioButton cashRadioBtn;
    private RadioButton mobileRadioBtn;
    private RadioButton qqRadioBtn;

    static {
        fixHelper.fixfunc(new int[]{4500, 4501, 4502, 4503, 4504, 4505, 4506});
    }

    public static ExchangeFragment newInstance() {
        Bundle args = new Bundle();

        ExchangeFragment fragment = new ExchangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pages are created here rather than with the view, so the same instances outlive view
        // re-creation and are the ones the EventBus handler loops over.
        fragmentList = new ArrayList<>();
        fragmentList.add(FragmentCashExchange.newInstance());
        fragmentList.add(FragmentMobleExchange.newInstance());
        fragmentList.add(FragmentQQExchange.newInstance());
        // Paired with the unregister in onDestroy; without it the bus would keep delivering to,
        // and holding, this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The user's info arrived (at start, after an exchange): the pages shown redraw their balance line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventCenter eventCenter) {
        // Events with any other code are ignored.
        if (eventCenter.getEventCode() == MainActivity.EVENT_INFO) {
            for (Fragment page : fragmentList) {
                // Only resumed pages are refreshed, because their onResume reads getView() to
                // redraw the balance and a page without a view has none to use.
                if (page.isResumed()) {
                    page.onResume();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exchange, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        exchangeViewPager = view.findViewById(R.id.exchangeViewPager);
        cashRadioBtn = view.findViewById(R.id.cashRadioBtn);
        mobileRadioBtn = view.findViewById(R.id.mobileRadioBtn);
        qqRadioBtn = view.findViewById(R.id.qqRadioBtn);
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new MainViewpagerAdapter(getChildFragmentManager(), fragmentList);
        exchangeViewPager.setAdapter(adapter);
        // Swipes update the radio group here; clicks go the other way through onClick.
        exchangeViewPager.addOnPageChangeListener(new ExchangePageChangeListener(this));
        // One listener serves all three buttons, and onClick tells them apart by identity.
        ExchangeFragmentClickListener listener = new ExchangeFragmentClickListener(this);
        cashRadioBtn.setOnClickListener(listener);
        mobileRadioBtn.setOnClickListener(listener);
        qqRadioBtn.setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        // Indexes 0, 1 and 2 follow the order in which fragmentList was filled; a view that is
        // none of the three buttons changes nothing.
        if (view == cashRadioBtn) {
            exchangeViewPager.setCurrentItem(0);
        } else if (view == mobileRadioBtn) {
            exchangeViewPager.setCurrentItem(1);
        } else if (view == qqRadioBtn) {
            exchangeViewPager.setCurrentItem(2);
        }
    }

    /**
     * Highlights the radio button of the page shown.
     */
    void checkRadioButton(int position) {
        (position == 0 ? cashRadioBtn : position == 1 ? mobileRadioBtn : qqRadioBtn).setChecked(true);
    }

    /**
     * A page's options, one per amount in exchange_amounts, with the page's icon and name.
     */
    static List<ExchangeModel> options(Context context, int iconRes, int nameRes) {
        List<ExchangeModel> list = new ArrayList<>();
        // One option per array entry, in array order; an empty array gives an empty list and an
        // empty page.
        for (int num : context.getResources().getIntArray(R.array.exchange_amounts)) {
            ExchangeModel model = new ExchangeModel();
            model.iconRes = iconRes;
            // The name resource is a format string filled with the amount, so an amount of 10
            // yields that page's name formatted with 10.
            model.changeName = context.getString(nameRes, num);
            // The amount is kept in type and later becomes the commit and spend figures in
            // dialogArgs.
            model.type = num;
            list.add(model);
        }
        return list;
    }

    /**
     * The exchange dialog's arguments for a page's option (type 1 cash, 2 phone credit, 3 QQ coins).
     */
    static Bundle dialogArgs(Context context, ExchangeModel model, int type, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("title", context.getString(R.string.exchange_dialog_title));
        // The message is formatted with the option's name and its amount.
        bundle.putString("content", context.getString(R.string.exchange_dialog_content, model.changeName, model.type));
        bundle.putString("left", context.getString(R.string.exchange_cancel));
        bundle.putString("right", context.getString(R.string.exchange_confirm));
        bundle.putString("commitName", model.changeName);
        // The commit and spend amounts are both the option's amount, widened to double.
        bundle.putDouble("commitNum", model.type);
        bundle.putDouble("spendNum", model.type);
        // This page code is separate from model.type, which holds the amount; the key names here
        // must match whatever reads the dialog's arguments.
        bundle.putInt("type", type);
        bundle.putInt("position", position);
        return bundle;
    }


}
