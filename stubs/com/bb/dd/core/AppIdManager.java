// Stand-in for the Beiduo offer SDK's app registration: registers locally (config file) and
// starts the offer manager, as a successful server registration does.
package com.bb.dd.core;

import com.bb.dd.common.SdkInitializer;

public class AppIdManager {
    private static final AppIdManager INSTANCE = new AppIdManager();

    public static AppIdManager getInstance() {
        return INSTANCE;
    }

    public void register(String appId, String secret, Integer type) {
        if (appId == null || appId.isEmpty()) {
            return;
        }
        int t = type == null ? 0 : type;
        LocalConfig.getInstance().save(appId, secret, t);
        OfferManager.getInstance().setAppId(SdkInitializer.getContext(), appId, secret, t);
        OfferManager.getInstance().start();
    }
}
