/*
 * Shows the full invite history in a RefreshListView, ten entries to a page. Each response is
 * appended to the list the adapter shows. Loading more sends the next page only when the last
 * response held exactly ten entries. The stored response is cleared first, so a second scroll
 * cannot request the same page before the answer arrives.
 */
package com.cyvalix.yiqizhuan.ui.invite;

import android.os.Bundle;

import com.ali.fixHelper;
import com.android.volley.Response;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.netcenter.NetClient;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.baselibs.widget.RefreshListView;
import com.cyvalix.yiqizhuan.ui.invite.adapter.InviteHistoryAdapter;
import com.cyvalix.yiqizhuan.ui.invite.adapter.InviteHistoryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请好友记录
 */

public class InviteHistoryActivity extends LibBaseActivity {

    private RefreshListView listView;
    private InviteHistoryAdapter adapter;
    private InviteHistoryModel inviteHistoryModel;
    private List<InviteHistoryModel.InviteListBean> inviteList;

    static {
        fixHelper.fixfunc(new int[]{106, 107});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_history);
        listView = findViewById(R.id.listView);
        inviteList = new ArrayList<>();
        adapter = new InviteHistoryAdapter(this, inviteList);
        listView.setAdapter(adapter);
        final Map<String, String> params = new HashMap<>();
        // Keeps the latest response as the sign that a page has arrived; a null inviteList adds
        // nothing but still refreshes the list.
        final Response.Listener<InviteHistoryModel> listener = response -> {
            inviteHistoryModel = response;
            if (response.inviteList != null) {
                inviteList.addAll(response.inviteList);
            }
            adapter.notifyDataSetChanged();
        };
        // the next page (10 a page) once the last one came back full
        listView.setOnLoadMoreListener(() -> {
            if (inviteHistoryModel != null && inviteHistoryModel.inviteList != null && inviteHistoryModel.inviteList.size() == 10) {
                inviteHistoryModel = null;
                // The next page comes from the number of entries held; for example, after pages 1
                // and 2 there are 20 entries, and 20 / 10 + 1 = 3.
                params.put("page", String.valueOf(inviteList.size() / 10 + 1));
                NetClient.getInstance().post("invite/list", InviteHistoryModel.class, params, listener);
            }
        });
        // The same map is reused, so the page key is overwritten on each request.
        params.put("page", "1");
        NetClient.getInstance().post("invite/list", InviteHistoryModel.class, params, listener);
    }
}
