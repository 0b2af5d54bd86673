package app.graph.routing;

import app.util.Comparisons;
import java.util.Comparator;

class SegmentComparator implements Comparator {

	/**
	 * When a stub has no upper bound, it must have a lower bound.
	 */
	public int compare(Object objA, Object objB) {
		Stub a = (Stub) objA;
		Stub b = (Stub) objB;

		// compare by the upper bound's key, or by the lower bound's limit if there is no upper bound
		return Comparisons.compare(a.getUpperBound() != null ? a.getUpperBound().getKey() :
			a.getLowerBound().getLimit(), b.getUpperBound() != null ? b.getUpperBound().getKey() : b.getLowerBound().getLimit());
	}
}
