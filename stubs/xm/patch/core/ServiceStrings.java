// Stand-in for the DIY offer wall's hidden name table: it yields no class or method name, so the
// reflective lookups fail and the callers' fallbacks run.
package xm.patch.core;

public class ServiceStrings {
    public static String getPlatformUtilClassName() {
        return null;
    }

    public static String getIntWithDefaultOneMethodName() {
        return null;
    }

    public static String getIntWithDefaultZeroMethodName() {
        return null;
    }

    public static String getHandlerHostClassName() {
        return null;
    }
}
