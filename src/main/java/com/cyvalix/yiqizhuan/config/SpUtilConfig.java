package com.cyvalix.yiqizhuan.config;

/**
 * Keys of the values saved through SPUtil.
 */
public class SpUtilConfig {

    public static final String TOKEN = "TOKEN";
    public static final String USERID = "USERID";
    /** The backend's base URL; when unset, the base_url resource is used. */
    public static final String BASE_URL = "BASE_URL";
}
