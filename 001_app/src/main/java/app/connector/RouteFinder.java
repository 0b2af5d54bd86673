package app.connector;

import java.util.Iterator;

interface RouteFinder {

    Iterator iterate(RouteRequest request, int kind);

    Iterator iterateReverse(RouteRequest request, int kind);
}
