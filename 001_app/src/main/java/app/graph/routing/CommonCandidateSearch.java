package app.graph.routing;

import app.reflect.ItemList;

import java.util.ArrayList;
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
	 * Sorts the edges by their candidate at this search's index into groups that pass the same cell in the same
	 * direction over overlapping spans, narrows the candidates of each group of two or more to their common span on
	 * the grid, and returns one search at the next index per such group.
	 */
	ItemList expand() {
		final List places = new ArrayList();
		final List members = new ArrayList();
		for (int i = 0; i < order.size(); i++) {
			final List candidates = ((EdgeSlots) order.get(i)).candidateSet.toList();
			if (index >= candidates.size()) {
				continue;
			}
			final PlacementCandidate candidate = (PlacementCandidate) candidates.get(index);
			int place = 0;
			while (place < places.size() && !sharePlace((PlacementCandidate) places.get(place), candidate)) {
				place++;
			}
			if (place == places.size()) {
				places.add(candidate);
				members.add(new ArrayList());
			}
			((List) members.get(place)).add(order.get(i));
		}

		final ItemList next = new ItemList();
		for (int place = 0; place < places.size(); place++) {
			final List slots = (List) members.get(place);
			if (slots.size() > 1) {
				Span common = ((PlacementCandidate) places.get(place)).getSpan();
				for (int i = 1; i < slots.size(); i++) {
					common = Span.merge(common, candidateOf(slots.get(i)).getSpan());
				}
				final Span snapped = grid.snapInterval(common);
				for (int i = 0; i < slots.size(); i++) {
					candidateOf(slots.get(i)).setSpan(snapped != null ? snapped : common);
				}
				next.add(new CommonCandidateSearch(slots, index + 1, grid));
			}
		}
		return next;
	}

	private PlacementCandidate candidateOf(Object slots) {
		return (PlacementCandidate) ((EdgeSlots) slots).candidateSet.toList().get(index);
	}

	private static boolean sharePlace(PlacementCandidate first, PlacementCandidate second) {
		return first.getCell().equals(second.getCell()) && first.getDirection() == second.getDirection()
				&& first.getSpan() != null && second.getSpan() != null
				&& first.getSpan().isCollinearWith(second.getSpan()) && first.getSpan().overlapsWith(second.getSpan());
	}
}
