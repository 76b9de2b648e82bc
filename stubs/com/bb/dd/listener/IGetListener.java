// Stand-in for the Beiduo offer SDK's get-money callback.
package com.bb.dd.listener;

public interface IGetListener {
    void getSuccess(int totalMoney, String unitName);

    void getFailed(int errorCode);
}
