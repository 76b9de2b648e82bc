/*
 * Opens a tapped list row's taobaoUrl in whatever app handles ACTION_VIEW, starting the intent
 * from the fragment.
 */
package com.cyvalix.yiqizhuan.ui.main.taobao;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

@SuppressWarnings("all")
class TaobaoItemClickListener implements AdapterView.OnItemClickListener{
    static {
    fixHelper.fixfunc(new int[]{14435, 14436});
}
    TaobaoItemClickListener(TaobaoListFragment fragment){
        this.fragment=fragment;
    }
    TaobaoListFragment fragment;
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast holds because the list's adapter is TaobaoListAdapter, which stores only
        // TaobaoModel rows.
        TaobaoModel model = (TaobaoModel) adapterView.getItemAtPosition(position);
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.taobaoUrl)));
    }

}
