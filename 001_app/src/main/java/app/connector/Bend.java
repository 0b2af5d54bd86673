package app.connector;

import java.util.Collections;
import java.util.Iterator;

class Bend implements RouteFinder {

    private final ConnectorOwner owner;
    private final Object start;
    boolean preferStart;

    Bend(ConnectorOwner owner, Object start) {
        this.owner = owner;
        this.start = start;
    }

    public Iterator iterate(RouteRequest request, int kind) {
        return Collections.emptyIterator();
    }

    public Iterator iterateReverse(RouteRequest request, int kind) {
        return Collections.emptyIterator();
    }
}
