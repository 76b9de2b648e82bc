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
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseFragment;
import com.cyvalix.yiqizhuan.ui.main.fragment.adapter.MainViewpagerAdapter;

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

    // Binds the native method bodies of this class.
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
    public native void onCreate(@Nullable Bundle savedInstanceState);

    @Override
    public native void onResume();

    /**
     * If this returns null, the framework skips onViewCreated.
     */
    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, @Nullable Bundle savedInstanceState);

    private native void initView(View view);

    @Override
    public native void onClick(View view);


}
