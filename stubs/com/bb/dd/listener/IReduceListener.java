// Stand-in for the Beiduo offer SDK's reduce-money callback.
package com.bb.dd.listener;

public interface IReduceListener {
    void reduceSuccess(int totalMoney);

    void reduceFailed(int errorCode);
}
