/*
 * Toggles a row's detail panel when the top area is tapped; each time the panel opens, its
 * horizontal screenshot strip is filled from the offer's detailImgs, or from an empty list when
 * there are none.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.widget.HorizontalListView;
import com.cyvalix.yiqizhuan.ui.ads.adapter.HorizontalListViewAdapter;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;

import java.util.ArrayList;

class AppsItemClickListener1 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{8056, 8057});
    }
    AppsAdapter appsAdapter;
    int position;

    AppsItemClickListener1(AppsAdapter appsAdapter, int position) {
        this.appsAdapter = appsAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AppsModel model = (AppsModel) appsAdapter.getItem(position);
        // The panel is looked up from the tapped view's parent, so the top area and app_detail
        // must share that parent in the row layout.
        View detail = ((View) view.getParent()).findViewById(R.id.app_detail);
        boolean show = detail.getVisibility() != View.VISIBLE;
        detail.setVisibility(show ? View.VISIBLE : View.GONE);
        // A new strip adapter is built on every opening, so screenshots that loadDrDetail in
        // ApploadManger replaces later appear the next time the panel opens.
        if (show) {
            ((HorizontalListView) detail.findViewById(R.id.app_detail_imgs)).setAdapter(new HorizontalListViewAdapter(view.getContext(),
                    model.detailImgs != null ? model.detailImgs : new ArrayList<String>()));
        }
    }
}
