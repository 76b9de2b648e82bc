// Stand-in for the Dianle (appsync) offer SDK's reward callback.
package com.appsync;

public interface OnAddPointsListener {
    void addPointsSucceeded(String userId, String pointsType, int pointsTotal);

    void addPointsFailed(String reason);
}
