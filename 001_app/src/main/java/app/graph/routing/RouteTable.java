package app.graph.routing;

import app.reflect.Edge;

import java.util.HashMap;
import java.util.Map;

/**
 * The routes found so far, per edge.
 */
class RouteTable {

	final Map paths = new HashMap();

	RoutePath getPath(Edge edge) {
		return (RoutePath) paths.get(edge);
	}
}
