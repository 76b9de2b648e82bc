package com.cyvalix.yiqizhuan.netcenter;

/**
 * A backend answer without a body of its own, e.g. {"message":"success","status":1000}.
 */
public class BaseNetworkBean {

    public String message;
    public int status;
}
