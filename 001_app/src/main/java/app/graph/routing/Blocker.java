package app.graph.routing;

import java.util.List;

/**
 * Tells which spans through a cell keep the minimum distance to the routes already placed in it.
 */
class Blocker {

	private final Cell cell;
	private final double minDistance;

	Blocker(Cell cell, double minDistance) {
		this.cell = cell;
		this.minDistance = minDistance;
	}

	boolean[] blocks(Span[] spans, boolean[] filtered) {
		return blocks(spans, filtered, null);
	}

	/**
	 * For each span: whether it is left out by <code>filtered</code> or keeps the distance to the spans of the routes
	 * in the cell and to the given extra spans.
	 */
	boolean[] blocks(Span[] spans, boolean[] filtered, List extra) {
		boolean[] result = new boolean[spans.length];
		for (int i = 0; i < spans.length; i++) {
			if (spans[i] == null || filtered != null && filtered[i]) {
				result[i] = true;
				continue;
			}
			boolean clear = true;
			for (Object o : cell.getLinks()) {
				Span placed = ((Transition) o).getToSpan();
				clear &= placed == null || !tooClose(spans[i], placed);
			}
			if (extra != null) {
				for (int j = 0; j < extra.size(); j++) {
					clear &= extra.get(j) == spans[i] || !tooClose(spans[i], (Span) extra.get(j));
				}
			}
			result[i] = clear;
		}
		return result;
	}

	private boolean tooClose(Span span, Span other) {
		return span.isHorizontal() == other.isHorizontal() && span.overlapsWith(other)
				&& Math.abs(span.getOffset() - other.getOffset()) < minDistance;
	}
}
