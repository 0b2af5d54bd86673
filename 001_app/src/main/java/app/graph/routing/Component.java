package app.graph.routing;

import app.geom.PointPath;

/**
 * A connected part of a graph, with the path its edges follow, if any.
 */
class Component {

	private final PointPath path;

	Component(PointPath path) {
		this.path = path;
	}

	PointPath getPath() {
		return path;
	}
}
