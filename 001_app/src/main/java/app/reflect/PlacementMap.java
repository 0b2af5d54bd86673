package app.reflect;

import java.util.HashMap;
import java.util.Map;

public class PlacementMap implements DataMap {

    private final Map values = new HashMap();

    public Object get(Object key) {
        return values.get(key);
    }

    public boolean getBool(Object key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public int getInt(Object key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public double getDouble(Object key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0.0;
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }
}
