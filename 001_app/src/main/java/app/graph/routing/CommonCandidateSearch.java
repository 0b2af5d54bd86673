package app.graph.routing;

import app.reflect.ItemList;

import java.util.List;

/**
 * Looks for start candidates that the grouped edges in the given order can share on the grid.
 */
class CommonCandidateSearch {

	private final List order;
	private final int index;
	private final RoutingGrid grid;

	CommonCandidateSearch(List order, int index, RoutingGrid grid) {
		this.order = order;
		this.index = index;
		this.grid = grid;
	}

	/**
	 * The searches still to run after this one; none are left once this search has been made.
	 */
	ItemList expand() {
		return new ItemList();
	}
}
