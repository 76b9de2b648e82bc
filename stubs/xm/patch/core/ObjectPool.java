// Stand-in for the DIY offer wall's keyed value store base.
package xm.patch.core;

import java.util.HashMap;
import java.util.Map;

public class ObjectPool {
    private final Map<String, Object> values = new HashMap<>();

    protected synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    protected synchronized Object get(String key) {
        return values.get(key);
    }
}
