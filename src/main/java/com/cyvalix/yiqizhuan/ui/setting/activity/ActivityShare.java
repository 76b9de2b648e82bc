/*
 * Shows share methods as a list of title and content pairs taken from two string arrays and drawn
 * by ShareAdapter. The back button finishes the screen.
 */
package com.cyvalix.yiqizhuan.ui.setting.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.ui.setting.adapter.ShareAdapter;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.ui.setting.model.ShareMethodsModel;

import java.util.List;

@SuppressWarnings("all")
public class ActivityShare extends LibBaseActivity {
    private ListView shareListView;

    static {
        fixHelper.fixfunc(new int[]{16009, 16010});
    }


    private List<ShareMethodsModel> shareMethodsModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        findViewById(R.id.share_back).setOnClickListener(v -> finish());
        // The titles and contents arrays are paired by index, so they need the same order and
        // length.
        shareMethodsModelList = ShareMethodsModel.list(getResources(), R.array.me_share_titles, R.array.me_share_contents);
        shareListView = findViewById(R.id.shareListView);
        shareListView.setAdapter(new ShareAdapter(this, shareMethodsModelList));
    }
}
