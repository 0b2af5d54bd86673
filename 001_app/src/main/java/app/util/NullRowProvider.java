package app.util;

import app.reflect.DataMap;

public class NullRowProvider implements DataMap {

    private final Object rows;

    public NullRowProvider(Object rows) {
        this.rows = rows;
    }

    public static NullRowProvider of(Object rows) {
        return new NullRowProvider(rows);
    }

    public void reset() {
    }

    public Object get(Object key) {
        return null;
    }

    public boolean getBool(Object key) {
        return false;
    }

    public int getInt(Object key) {
        return 0;
    }

    public double getDouble(Object key) {
        return 0;
    }
}
