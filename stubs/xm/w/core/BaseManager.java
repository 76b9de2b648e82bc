// Stand-in for the DIY offer wall's manager base: keeps the app context and serves the offer
// list (ads.json, source "xm") that the remote service would return.
package xm.w.core;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

import standin.Ads;

public class BaseManager {
    protected final Context context;

    protected BaseManager(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** One page (pageIndex from 1) of offers with id, pkg, name, icon, desc, points, size, url. */
    protected List<JSONObject> requestOffers(int pageIndex, int numberPerPage) {
        List<JSONObject> all = Ads.offers("xm");
        int from = Math.min(all.size(), Math.max(0, pageIndex - 1) * numberPerPage);
        return all.subList(from, Math.min(all.size(), from + numberPerPage));
    }
}
