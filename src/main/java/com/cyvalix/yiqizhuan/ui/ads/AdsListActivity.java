/*
 * Shows one of three task lists chosen by the TYPE extra: new-user tasks fetched from the backend,
 * a lottery list built from a string array and fixed tables, or an ad list built from string
 * arrays. Only the ad list answers taps, and a tap starts the screen whose class name its row
 * carries.
 */
package com.cyvalix.yiqizhuan.ui.ads;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.netcenter.PersonalManger;
import com.cyvalix.yiqizhuan.ui.ads.adapter.AdsAdapter;
import com.cyvalix.yiqizhuan.ui.ads.adapter.ChoujiangAdapter;
import com.cyvalix.yiqizhuan.ui.ads.adapter.NewUserAdapter;
import com.cyvalix.yiqizhuan.ui.ads.model.AdsModel;
import com.cyvalix.yiqizhuan.ui.ads.model.ChoujiangModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The task screens opened from the task grid that are plain lists: the new-user tasks, the lottery
 * or the ad list (extra TYPE); an ad row opens its ad screen.
 */
public class AdsListActivity extends LibBaseActivity implements AdapterView.OnItemClickListener {

    public static final String TYPE = "type";
    public static final int NEW_USER = 0;
    public static final int CHOUJIANG = 1;
    public static final int ADS = 2;
    /**
     * Indexed in step with the ads_names array: row i opens AD_SCREENS[i].
     */
    private static final Class[] AD_SCREENS = {VideoActivity.class, VideoAdActivity.class, ShareAdsActivity.class};
    private static final int[] CHOUJIANG_BG = {R.color.ads_cj_0, R.color.ads_cj_1, R.color.ads_cj_2};
    private static final double[] CHOUJIANG_MONEY = {0.5, 1, 5};

    private ListView listView;
    /**
     * Filled only in the ad branch; onItemClick reads its rows from here by position.
     */
    private List<AdsModel> adsModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_activity_list);
        listView = findViewById(R.id.ads_list);
        TextView title = findViewById(R.id.ads_list_title);
        // An intent without the extra shows the new-user list.
        int type = getIntent().getIntExtra(TYPE, NEW_USER);
        if (type == NEW_USER) {
            title.setText(R.string.ads_newuser_title);
            // The request goes out with no parameters, and the adapter is set only when the answer
            // arrives; a missing datalist leaves the list without an adapter.
            PersonalManger.getInstance().getNewUserTask(new HashMap(), model -> {
                if (model.datalist != null) {
                    listView.setAdapter(new NewUserAdapter(this, model.datalist));
                }
            });
        } else if (type == CHOUJIANG) {
            title.setText(R.string.ads_choujiang_title);
            String[] des = getResources().getStringArray(R.array.ads_choujiang_des);
            List<ChoujiangModel> list = new ArrayList<>();
            // The loop follows the length of the description array, and each index also reads the
            // three-entry money and colour tables; row 1, for instance, gets 1 and ads_cj_1.
            for (int i = 0; i < des.length; i++) {
                ChoujiangModel model = new ChoujiangModel();
                model.money = CHOUJIANG_MONEY[i];
                model.des = des[i];
                model.bgRes = CHOUJIANG_BG[i];
                list.add(model);
            }
            listView.setAdapter(new ChoujiangAdapter(this, list));
        } else {
            title.setText(R.string.ads_list_title);
            String[] names = getResources().getStringArray(R.array.ads_names);
            String[] descs = getResources().getStringArray(R.array.ads_descs);
            for (int i = 0; i < names.length; i++) {
                AdsModel model = new AdsModel();
                model.adName = names[i];
                model.description = descs[i];
                model.adRes = R.drawable.ads_placeholder;
                // The fully qualified class name is stored so that a tap can start the screen by
                // name.
                model.adTag = AD_SCREENS[i].getName();
                model.isShow = true;
                adsModelList.add(model);
            }
            listView.setAdapter(new AdsAdapter(this, adsModelList));
            // Only this branch sets the click listener, which keeps position lookups inside
            // adsModelList.
            listView.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(new Intent().setClassName(this, adsModelList.get(position).adTag));
    }
}
