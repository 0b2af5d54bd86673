package app.graph.routing;

import java.util.List;

/**
 * The horizontal and the vertical entries of an edge's earlier path.
 */
class PathSet {

	private final List horizontal;
	private final List vertical;

	PathSet(List horizontal, List vertical) {
		this.horizontal = horizontal;
		this.vertical = vertical;
	}

	List getEntries(boolean horizontalEntries) {
		return horizontalEntries ? horizontal : vertical;
	}
}
