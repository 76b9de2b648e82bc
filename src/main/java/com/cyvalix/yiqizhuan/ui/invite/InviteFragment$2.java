/*
 * Handles a tap on InviteFragment's share grid. It sets isShow on the tapped item and clears it on
 * all the others, then redraws the grid so the selected row shows. Finally it asks the fragment to
 * share to that target.
 */
package com.cyvalix.yiqizhuan.ui.invite;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.invite.model.ShareGridViewModel;

class InviteFragment$2 implements AdapterView.OnItemClickListener {
    InviteFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{13014, 13015});
    }

    InviteFragment$2(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // mark the chosen share target; the fragment shares to it
        for (int i = 0; i < adapterView.getCount(); i++) {
            ((ShareGridViewModel) adapterView.getItemAtPosition(i)).isShow = i == position;
        }
        ((android.widget.BaseAdapter) adapterView.getAdapter()).notifyDataSetChanged();
        fragment.setClick();
    }
}
