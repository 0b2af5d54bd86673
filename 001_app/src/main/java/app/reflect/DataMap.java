package app.reflect;

public interface DataMap {

    Object get(Object key);

    boolean getBool(Object key);

    int getInt(Object key);

    double getDouble(Object key);
}
