package app.graph.routing;

import app.reflect.Edge;

class PathSlice {

	final Edge edge;
	final RoutePath path;

	PathSlice(ConflictResolver resolver, Edge edge, RoutePath path) {
		this.edge = edge;
		this.path = path;
	}
}
