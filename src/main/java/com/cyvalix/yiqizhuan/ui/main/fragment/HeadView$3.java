/*
 * Handles clicks on the task grid. It reads the TaskGridViewModel at the clicked position and
 * starts the screen that its taskTag selects, using the activity passed to HeadView.setActivity.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.ads.AdsListActivity;
import com.cyvalix.yiqizhuan.ui.ads.ShareAdsActivity;
import com.cyvalix.yiqizhuan.ui.ads.SignActivity;
import com.cyvalix.yiqizhuan.ui.ads.VideoActivity;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.TaskGridViewModel;
import com.cyvalix.yiqizhuan.ui.main.taobao.TaobaoActivity;

class HeadView$3 implements AdapterView.OnItemClickListener {
    HeadView this$0;

    static {
        fixHelper.fixfunc(new int[]{9831, 9832});
    }

    HeadView$3(HeadView headView) {
        this.this$0 = headView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Activity activity = HeadView.access$000(this$0);
        Intent intent;
        // A switch on a String compares by hashCode and equals, so a null taskTag would throw.
        // initData gives every cell a tag from its fixed array.
        switch (((TaskGridViewModel) parent.getItemAtPosition(position)).taskTag) {
            case "sign":
                intent = new Intent(activity, SignActivity.class);
                break;
            case "newuser":
                // The three AdsListActivity cases open the same screen and differ only in the TYPE
                // extra: NEW_USER, CHOUJIANG or ADS.
                intent = new Intent(activity, AdsListActivity.class).putExtra(AdsListActivity.TYPE, AdsListActivity.NEW_USER);
                break;
            case "choujiang":
                intent = new Intent(activity, AdsListActivity.class).putExtra(AdsListActivity.TYPE, AdsListActivity.CHOUJIANG);
                break;
            case "ads":
                intent = new Intent(activity, AdsListActivity.class).putExtra(AdsListActivity.TYPE, AdsListActivity.ADS);
                break;
            case "taobao":
                intent = new Intent(activity, TaobaoActivity.class);
                break;
            case "video":
                intent = new Intent(activity, VideoActivity.class);
                break;
            case "share":
                intent = new Intent(activity, ShareAdsActivity.class);
                break;
            // Any other tag falls through to the income history. This includes "income", the last
            // tag initData uses.
            default:
                intent = new Intent(activity, IncomeDetailHistory.class);
        }
        activity.startActivity(intent);
    }
}
