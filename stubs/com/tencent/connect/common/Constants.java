// Stand-in for the Tencent (QQ) open SDK: the request code of the login's activity result.
package com.tencent.connect.common;

public class Constants {

    public static final int REQUEST_LOGIN = 11101;
}
