// Stand-in for the Weibo SDK: the error a failed authorization reports.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
