/*
 * Click handler for a row's get button; it opens that row's taobaoUrl with an ACTION_VIEW intent,
 * looking the item up in the adapter by the position captured when the row was bound.
 */
package com.cyvalix.yiqizhuan.ui.main.taobao;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;

@SuppressWarnings("all")
class TaobaoAdapterClickListener implements View.OnClickListener{
static {
    fixHelper.fixfunc(new int[]{1230, 1231});
}
   TaobaoAdapterClickListener(TaobaoListAdapter adapter,int position){
       this.adapter=adapter;
       this.position=position;
   }
    TaobaoListAdapter adapter;
    int position;
    @Override
    public void onClick(View view) {
        TaobaoModel model = (TaobaoModel) adapter.getItem(position);
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.taobaoUrl)));
    }
}
