package app.graph.routing;

import app.graph.layout.RouteData;

/**
 * The route data of an edge in the constraint stage.
 */
class RouteNode extends RouteData {

	private final NodeInfo info;
	private final boolean fixed;
	private boolean selected;
	boolean visited;
	Span span;

	RouteNode(NodeInfo info, boolean fixed) {
		this.info = info;
		this.fixed = fixed;
	}

	NodeInfo getInfo() {
		return info;
	}

	boolean isFixed() {
		return fixed;
	}

	boolean isVisited() {
		return visited;
	}

	Span getSpan() {
		return span;
	}

	void setSelected(boolean selected) {
		this.selected = selected;
	}
}
