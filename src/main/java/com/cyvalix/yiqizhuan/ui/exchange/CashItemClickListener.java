/*
 * Forwards a tap on a cash option to FragmentCashExchange.showExchangeDialog, passing the list
 * position as the option's index.
 */
package com.cyvalix.yiqizhuan.ui.exchange;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class CashItemClickListener implements AdapterView.OnItemClickListener {

    FragmentCashExchange fragment;

    static {
        fixHelper.fixfunc(new int[]{1033, 1034});
    }

    CashItemClickListener(FragmentCashExchange fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.showExchangeDialog(position);
    }
}
