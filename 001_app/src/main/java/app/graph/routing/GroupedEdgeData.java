package app.graph.routing;

import app.reflect.Edge;

/**
 * The route data of an edge that belongs to a group, wrapping the data it had before.
 */
class GroupedEdgeData extends EdgeRouteData {

	private final ConflictResolver resolver;
	private final EdgeRouteData data;
	private final Edge edge;

	GroupedEdgeData(ConflictResolver resolver, EdgeRouteData data, Edge edge) {
		super(data != null ? data.getPathLength() : 0);
		this.resolver = resolver;
		this.data = data;
		this.edge = edge;
	}

	static EdgeRouteData dataOf(GroupedEdgeData grouped) {
		return grouped.data;
	}
}
