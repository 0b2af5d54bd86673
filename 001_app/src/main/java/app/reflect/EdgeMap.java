package app.reflect;

import java.util.HashMap;
import java.util.Map;

public class EdgeMap implements DataMap {

    private final Map values = new HashMap();

    public EdgeMap() {
    }

    public Object get(Object key) {
        return values.get(key);
    }

    public boolean getBool(Object key) {
        Object v = values.get(key);
        return v instanceof Boolean && ((Boolean) v).booleanValue();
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

    public void setBool(Object key, boolean value) {
        values.put(key, Boolean.valueOf(value));
    }

    public void setInt(Object key, int value) {
        values.put(key, Integer.valueOf(value));
    }

    public void setDouble(Object key, double value) {
        values.put(key, Double.valueOf(value));
    }
}
