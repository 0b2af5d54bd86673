package app.geom;

public interface PairComparator {

    void compare(Object first, Object second);
}
