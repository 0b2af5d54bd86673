package graph.util;

import app.reflect.DataMap;

public abstract class MapAdapter implements DataMap {

    public abstract Object get(Object key);

    public boolean getBool(Object key) {
        return Boolean.TRUE.equals(get(key));
    }

    public int getInt(Object key) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public double getDouble(Object key) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0.0;
    }
}
