// Stand-in for the Beiduo offer SDK's download progress callback.
package com.bb.dd.listener;

public interface IDownRateListener {
    void downRate(String packageName, int rate);
}
