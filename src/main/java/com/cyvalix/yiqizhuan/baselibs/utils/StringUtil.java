/*
 * Holds a null-tolerant emptiness check; whitespace counts as content.
 */
package com.cyvalix.yiqizhuan.baselibs.utils;

public class StringUtil {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
