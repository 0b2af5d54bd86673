package app.graph.routing;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ranks of the cells the search may still reach and the items whose cells route freely.
 */
class Topology {

	final Map ranks = new HashMap();
	final Set freeItems = new HashSet();

	boolean hasCandidate(Cell cell) {
		return ranks.containsKey(cell);
	}

	int rankOf(Cell cell) {
		Integer rank = (Integer) ranks.get(cell);
		return rank != null ? rank.intValue() : 0;
	}

	boolean blocks(List members) {
		return members != null && !members.isEmpty() && freeItems.containsAll(members);
	}
}
