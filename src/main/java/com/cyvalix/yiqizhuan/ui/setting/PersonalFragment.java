package com.cyvalix.yiqizhuan.ui.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseFragment;
import com.cyvalix.yiqizhuan.baselibs.widget.CircleImageView;

@SuppressWarnings("all")
public class PersonalFragment extends LibBaseFragment {

    private CircleImageView userHeadIcon;
    private TextView userName;
    private TextView userId;
    private PersonLayout personLayout;

    static {
        fixHelper.fixfunc(new int[]{9277, 9278, 9279, 9280, 9281, 9282});
    }

    // 使用Fragment中新建实例的标准写法
    public static PersonalFragment newInstance() {
        // The arguments are set even when empty, so getArguments() is not null. The framework
        // recreates the fragment through its no-argument constructor, so any future parameters
        // belong in this bundle.
        Bundle args = new Bundle();
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void initView(View view);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);
}
