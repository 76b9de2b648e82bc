/*
 * Forwards a click on the invite row to PersonLayout.shareText, which builds the invite text and
 * opens the system share chooser.
 */
package com.cyvalix.yiqizhuan.ui.setting;

import android.view.View;

import com.ali.fixHelper;

@SuppressWarnings("all")
class PersonLayoutClickListener implements View.OnClickListener{
    static {
        fixHelper.fixfunc(new int[]{5771, 5772});
    }
    PersonLayout layout;
    PersonLayoutClickListener(PersonLayout layout){
        this.layout=layout;
    }
    @Override
    public void onClick(View view) {
        layout.shareText();
    }
}
