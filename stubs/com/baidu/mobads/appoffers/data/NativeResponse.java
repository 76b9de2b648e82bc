// Stand-in for the Baidu app-offers SDK's native offer interface.
package com.baidu.mobads.appoffers.data;

import android.view.View;

public interface NativeResponse {
    void handleClick(View view, NativeDownloadListener listener);

    void recordImpression(View view);

    String getAppName();

    String getAppPackage();

    int getAppPoint();

    int getAppSize();

    String getDesc();

    String getIconUrl();

    String getTitle();

    String getUnit();
}
