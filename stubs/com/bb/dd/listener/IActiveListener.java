// Stand-in for the Beiduo offer SDK's install/sign reward callback (times 0 = install, n = n-th sign).
package com.bb.dd.listener;

public interface IActiveListener {
    void activeSuccess(int times, int money, String packageName);

    void activeFailed(int times, int money, String message);
}
