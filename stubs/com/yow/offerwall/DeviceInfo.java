// Stand-in for the Garnetec/Yow offer wall's device info: user id and channel.
package com.yow.offerwall;

public class DeviceInfo {
    private static String userId = "";
    private static String channel = "";

    public static String getUserId() {
        return userId;
    }

    static void setUserId(String id) {
        userId = id == null ? "" : id;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String c) {
        channel = c == null ? "" : c;
    }
}
