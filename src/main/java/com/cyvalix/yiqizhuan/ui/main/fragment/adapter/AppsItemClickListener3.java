/*
 * Handles the row's go button. When adsObj is a WallAdCell, the source's own offer wall is shown.
 * For the other known source types, the url carried by the source object is opened with a VIEW
 * intent.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;
import com.bb.dd.BeiduoPlatform;
import com.bb.dd.WallAdCell;
import com.cyvalix.yiqizhuan.baselibs.utils.StringUtil;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.DianruAd;

import java.util.Map;

import xm.w.ts.os.df.AppSummaryObject;

class AppsItemClickListener3 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{7450, 7451});
    }
    AppsAdapter appsAdapter;
    int position;

    AppsItemClickListener3(AppsAdapter appsAdapter, int position) {
        this.appsAdapter = appsAdapter;
        this.position = position;
    }

    /**
     * Goes to the offer itself: the Beiduo offer wall, else the offer's page.
     */
    @Override
    public void onClick(View view) {
        AppsModel model = (AppsModel) appsAdapter.getItem(position);
        Context context = view.getContext();
        // url stays null for WallAdCell and for unknown adsObj types, so no VIEW intent is started
        // in those cases.
        String url = null;
        if (model.adsObj instanceof WallAdCell) {
            BeiduoPlatform.showOfferWall(context);
        } else if (model.adsObj instanceof AppSummaryObject) {
            url = ((AppSummaryObject) model.adsObj).getUrl();
        } else if (model.adsObj instanceof Map) {
            url = (String) ((Map) model.adsObj).get("url");
        } else if (model.adsObj instanceof DianruAd.TableBean.ScoreBean) {
            url = ((DianruAd.TableBean.ScoreBean) model.adsObj).url;
        }
        // Only a url that StringUtil does not count as empty opens a page; an offer without a url
        // does nothing here.
        if (!StringUtil.isEmpty(url)) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
