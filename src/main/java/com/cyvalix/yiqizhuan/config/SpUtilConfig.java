package com.cyvalix.yiqizhuan.config;

/**
 * Keys of the values saved through SPUtil.
 */
public class SpUtilConfig {

    public static final String TOKEN = "TOKEN";
}
