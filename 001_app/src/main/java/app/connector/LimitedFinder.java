package app.connector;

import java.util.Iterator;

class LimitedFinder implements RouteFinder {

    private final RouteFinder delegate;
    private final boolean reverse;

    LimitedFinder(RouteFinder delegate, boolean reverse) {
        this.delegate = delegate;
        this.reverse = reverse;
    }

    public Iterator iterate(RouteRequest request, int kind) {
        return reverse ? delegate.iterateReverse(request, kind) : delegate.iterate(request, kind);
    }

    public Iterator iterateReverse(RouteRequest request, int kind) {
        return reverse ? delegate.iterate(request, kind) : delegate.iterateReverse(request, kind);
    }
}
