// Stand-in for the Beiduo offer SDK's add-money callback.
package com.bb.dd.listener;

public interface IAddListener {
    void addSuccess(int totalMoney);

    void addFailed(int errorCode);
}
