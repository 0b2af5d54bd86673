package app.graph.routing;

import app.reflect.Edge;

import java.util.Map;

/**
 * The earlier paths of the edges.
 */
class PathSource {

	private final Map paths;

	PathSource(Map paths) {
		this.paths = paths;
	}

	PathSet pathsFor(Edge edge) {
		PathSet set = (PathSet) paths.get(edge);
		return set != null ? set : new PathSet(null, null);
	}
}
