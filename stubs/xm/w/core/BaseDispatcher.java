// Stand-in for the DIY offer wall's listener holder base.
package xm.w.core;

import java.util.ArrayList;
import java.util.List;

public class BaseDispatcher {
    protected final List listeners = new ArrayList();

    public synchronized void addListener(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
