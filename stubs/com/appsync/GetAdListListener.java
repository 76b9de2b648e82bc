// Stand-in for the Dianle (appsync) offer SDK's list callback; items are HashMap<String, Object>.
package com.appsync;

import java.util.List;

public interface GetAdListListener {
    void getAdListSucceeded(List list);

    void getAdListFailed(String detail);
}
