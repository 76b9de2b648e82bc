package com.cyvalix.yiqizhuan.ui.exchange;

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
import com.cyvalix.yiqizhuan.ui.main.fragment.adapter.MainViewpagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager container with three radio buttons. Clicks can arrive through onClick here or through
 * ExchangeFragmentClickListener, so check both when changing click behaviour.
 */
public class ExchangeFragment extends LibBaseFragment implements View.OnClickListener {

    private ViewPager exchangeViewPager;
    private List<Fragment> fragmentList;
    private MainViewpagerAdapter adapter;
    private RadioButton cashRadioBtn;
    private RadioButton mobileRadioBtn;
    private RadioButton qqRadioBtn;

    static {
        fixHelper.fixfunc(new int[]{4500, 4501, 4502, 4503, 4504, 4505, 4506});
    }

    /**
     * Sets an empty Bundle so getArguments() is never null, even after the framework re-creates
     * the fragment.
     */
    public static ExchangeFragment newInstance() {
        Bundle args = new Bundle();

        ExchangeFragment fragment = new ExchangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentList = new ArrayList<>();
        fragmentList.add(FragmentCashExchange.newInstance());
        fragmentList.add(FragmentMobleExchange.newInstance());
        fragmentList.add(FragmentQQExchange.newInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * If this returns null, the framework skips onViewCreated.
     */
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
        exchangeViewPager = (ViewPager) view.findViewById(R.id.exchangeViewPager);
        cashRadioBtn = (RadioButton) view.findViewById(R.id.cashRadioBtn);
        mobileRadioBtn = (RadioButton) view.findViewById(R.id.mobileRadioBtn);
        qqRadioBtn = (RadioButton) view.findViewById(R.id.qqRadioBtn);
        adapter = new MainViewpagerAdapter(getChildFragmentManager(), fragmentList);
        exchangeViewPager.setAdapter(adapter);
        exchangeViewPager.addOnPageChangeListener(new ExchangePageChangeListener(this));
        ExchangeFragmentClickListener listener = new ExchangeFragmentClickListener(this);
        cashRadioBtn.setOnClickListener(listener);
        mobileRadioBtn.setOnClickListener(listener);
        qqRadioBtn.setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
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


}
