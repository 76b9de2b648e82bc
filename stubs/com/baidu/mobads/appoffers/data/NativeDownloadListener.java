// Stand-in for the Baidu app-offers SDK's download callback.
package com.baidu.mobads.appoffers.data;

public interface NativeDownloadListener {
    void onProgress(int progress);

    void onFailed(String message);

    void onInstalled();
}
