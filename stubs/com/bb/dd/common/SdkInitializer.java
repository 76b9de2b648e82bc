// Stand-in for the Beiduo offer SDK's init: keeps the application context.
package com.bb.dd.common;

import android.content.Context;

public class SdkInitializer {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
