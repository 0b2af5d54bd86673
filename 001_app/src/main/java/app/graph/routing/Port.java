package app.graph.routing;

import app.reflect.Edge;

/**
 * The end of the edge being routed that a route leaves from, with the item it is attached to.
 */
class Port {

	private final Edge edge;
	private final BoxedItem item;

	Port(Edge edge, BoxedItem item) {
		this.edge = edge;
		this.item = item;
	}

	Edge getEdge() {
		return edge;
	}

	BoxedItem getItem() {
		return item;
	}
}
