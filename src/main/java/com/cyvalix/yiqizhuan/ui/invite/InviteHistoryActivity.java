package com.cyvalix.yiqizhuan.ui.invite;

import android.os.Bundle;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.baselibs.widget.RefreshListView;
import com.cyvalix.yiqizhuan.ui.invite.adapter.InviteHistoryAdapter;
import com.cyvalix.yiqizhuan.ui.invite.adapter.InviteHistoryModel;

import java.util.List;

/**
 * 邀请好友记录
 */

public class InviteHistoryActivity extends LibBaseActivity {

    private RefreshListView listView;
    private InviteHistoryAdapter adapter;
    private InviteHistoryModel inviteHistoryModel;
    /**
     * All four fields start null. onCreate is the only method here, so it must assign each field
     * before that field is used.
     */
    private List<InviteHistoryModel.InviteListBean> exchangeHistoryModelList;

    // method bodies are supplied at runtime by fixHelper
    static {
        fixHelper.fixfunc(new int[]{106, 107});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
