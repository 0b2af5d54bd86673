package app.data;

import app.reflect.DataMap;

public abstract class Predicate implements DataMap {

    public abstract boolean getBool(Object key);

    public Object get(Object key) {
        return Boolean.valueOf(getBool(key));
    }

    public int getInt(Object key) {
        return getBool(key) ? 1 : 0;
    }

    public double getDouble(Object key) {
        return getBool(key) ? 1 : 0;
    }
}
