// Stand-in for the Garnetec/Yow offer wall's init: needs a context and a user id.
package com.yow.offerwall;

import android.content.Context;

public class SdkInitializer {
    public static boolean init(Context context, String userId, String channel) {
        if (context == null || userId == null || userId.isEmpty()) {
            return false;
        }
        DeviceInfo.setUserId(userId);
        if (channel != null && !channel.isEmpty()) {
            DeviceInfo.setChannel(channel);
        }
        return true;
    }
}
