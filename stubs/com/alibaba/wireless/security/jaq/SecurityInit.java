// Stand-in for Alibaba JAQ security SDK init: succeeds (0) for a context, fails otherwise.
package com.alibaba.wireless.security.jaq;

import android.content.Context;

public class SecurityInit {
    public static int Initialize(Context context) throws JAQException {
        if (context == null) {
            throw new JAQException(1001);
        }
        return 0;
    }
}
