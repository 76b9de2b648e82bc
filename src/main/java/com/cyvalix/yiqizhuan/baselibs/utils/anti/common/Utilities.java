/*
 * Static helpers for two checks: whether a package is installed, and what value a system property
 * has.
 */
package com.cyvalix.yiqizhuan.baselibs.utils.anti.common;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ali.fixHelper;

import java.lang.reflect.Method;

/**
 * 检测的工具类
 */
public class Utilities {

    static {
        fixHelper.fixfunc(new int[]{9458, 1});
    }

    /**
     * 检测是否有安装相应包名的应用
     *
     * @param context     上下文
     * @param packageName 包名
     */
    public static boolean hasPackageNameInstalled(Context context,
                                                  String packageName) {
        boolean has = false;
        PackageManager pm = context.getPackageManager();
        try {
            // The return value is ignored; only the exception matters. PackageManager throws
            // IllegalArgumentException for a package that is not installed, so an installed app
            // with a null installer still counts as present.
            pm.getInstallerPackageName(packageName);
            has = true;
        } catch (IllegalArgumentException e) {
        }
        return has;
    }

    /**
     * 获取设置属性
     *
     * @param propName 属性名称
     */
    public static String getProp(Context context, String propName) {
        String value = null;
        try {
            final String SYSTEM_PROPERTIES = "android.os.SystemProperties";
            final String GET_METHOD = "get";
            ClassLoader cl = context.getClassLoader();
            // Class SystemProperties
            Class<?> SystemProperties = cl.loadClass(SYSTEM_PROPERTIES);
            // Parameter types
            Class<?>[] paramTypes = new Class[] { String.class };
            // SystemProperties.get(String) is static, so the Class object passed to invoke below
            // serves only as a placeholder receiver.
            Method get = SystemProperties.getMethod(GET_METHOD, paramTypes);
            // Parameter
            Object[] params = new Object[] { new String(propName) };
            value = (String) get.invoke(SystemProperties, params);
        } catch (IllegalArgumentException iAE) {
            // Only IllegalArgumentException reaches the caller. Any other failure (class or method
            // not found, access denied) is printed and gives null.
            throw iAE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

}
