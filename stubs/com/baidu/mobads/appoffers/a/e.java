// Stand-in for the Baidu app-offers SDK's (obfuscated) remote class loader: loads the named
// class with the app's class loader (the remote classes are stand-ins on the class path).
package com.baidu.mobads.appoffers.a;

import android.content.Context;

public class e {
    public static Class<?> a(Context context, String className) throws ClassNotFoundException {
        return Class.forName(className, true, context.getClassLoader());
    }
}
