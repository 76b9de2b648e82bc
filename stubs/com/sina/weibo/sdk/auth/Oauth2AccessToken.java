// Stand-in for the Weibo SDK's access token, parsed from the sign-in Bundle.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

public class Oauth2AccessToken {
    private String uid = "";
    private String token = "";
    private long expiresTime;

    public static Oauth2AccessToken parseAccessToken(Bundle values) {
        Oauth2AccessToken t = new Oauth2AccessToken();
        // A null Bundle gives an empty, invalid token here, while the Weibo SDK returns null.
        if (values != null) {
            t.uid = values.getString("uid", "");
            t.token = values.getString("access_token", "");
            String expires = values.getString("expires_in", "0");
            t.expiresTime = System.currentTimeMillis() + Long.parseLong(expires) * 1000;
        }
        return t;
    }

    public boolean isSessionValid() {
        return !token.isEmpty() && System.currentTimeMillis() < expiresTime;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
