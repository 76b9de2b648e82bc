// Stand-in for the DIY offer wall's platform check: supported on this Android, enabled once an
// app context is known.
package xm.w.core;

import android.content.Context;
import android.os.Build;

public class PlatformChecker {
    private static PlatformChecker instance;
    private final Context context;

    private PlatformChecker(Context context) {
        this.context = context;
    }

    public static synchronized PlatformChecker getInstance(Context context) {
        if (instance == null) {
            instance = new PlatformChecker(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    public boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    public boolean isEnabled() {
        return context != null;
    }
}
