/*
 * Forwards a tap on a phone-credit option to FragmentMobleExchange.showExchangeDialog, passing the
 * list position as the option's index.
 */
package com.cyvalix.yiqizhuan.ui.exchange;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class MobileItemClickListener implements AdapterView.OnItemClickListener {
    FragmentMobleExchange fragment;

    static {
        fixHelper.fixfunc(new int[]{9131, 9132});
    }

    MobileItemClickListener(FragmentMobleExchange fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.showExchangeDialog(position);
    }
}
