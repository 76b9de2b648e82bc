// Stand-in for the Beiduo offer SDK's offer source callback (JSON with beiduoAds and signlist).
package com.bb.dd.listener;

public interface IRequestSourceListener {
    void requestSuccess(org.json.JSONObject dataObject);

    void requestFailed(String detail);
}
