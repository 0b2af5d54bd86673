package app.connector;

import app.reflect.Node;

interface NodeFilterHost {

    boolean accept(RouteRequest graph, Node node);
}
