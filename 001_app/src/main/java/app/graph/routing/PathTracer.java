package app.graph.routing;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Counts how often the routes found so far cross each cell, and knows the nodes whose crossing costs nothing.
 */
class PathTracer {

	final Map crossingCounts = new HashMap();
	final Set exemptNodes = new HashSet();

	boolean isCrossed(Cell cell) {
		return getCrossingCount(cell) > 0;
	}

	int getCrossingCount(Cell cell) {
		Integer count = (Integer) crossingCounts.get(cell);
		return count != null ? count.intValue() : 0;
	}

	boolean isExempt(List nodes) {
		if (nodes == null) {
			return false;
		}
		for (int i = 0; i < nodes.size(); i++) {
			if (exemptNodes.contains(nodes.get(i))) {
				return true;
			}
		}
		return false;
	}
}
