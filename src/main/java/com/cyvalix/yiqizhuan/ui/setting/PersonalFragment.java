/*
 * Shows the user's name, ID and avatar above the PersonLayout menu. The view is inflated in
 * onCreateView, and onViewCreated then looks up its widgets and hands the hosting activity to
 * PersonLayout. onResume fills the header from GlobalApplication's base user info each time the
 * fragment returns to the foreground, so changes made elsewhere appear. onViewCreated runs before
 * onResume, so the widget fields are set by the time they are filled.
 */
package com.cyvalix.yiqizhuan.ui.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseFragment;
import com.cyvalix.yiqizhuan.baselibs.widget.CircleImageView;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;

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
        // An empty arguments bundle: the fragment takes no parameters.
        Bundle args = new Bundle();
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal, container, false);
    }

    private void initView(View view) {
        userHeadIcon = view.findViewById(R.id.userHeadIcon);
        userName = view.findViewById(R.id.userName);
        userId = view.findViewById(R.id.userId);
        personLayout = view.findViewById(R.id.personLayout);
        // PersonLayout starts activities and dialogs through this activity, so it must be set
        // before any row is clicked.
        personLayout.setContext(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows the user the main screen loaded (GlobalApplication's base info).
     */
    @Override
    public void onResume() {
        super.onResume();
        BaseInfoModel info = GlobalApplication.getInstance().getBaseUserInfo();
        // Without base info, the header keeps the layout's defaults.
        if (info != null) {
            userName.setText(info.nickname);
            userId.setText("ID：" + info.userid);
            // Glide.with(this) ties the load to the fragment's lifecycle; the default head image
            // shows until the avatar arrives.
            Glide.with(this).load(info.nickicon).placeholder(R.drawable.me_head).into(userHeadIcon);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }
}
