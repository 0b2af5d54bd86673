package app.graph.routing;

import java.util.ArrayList;
import java.util.List;

/**
 * The points where fixed routes cross cell borders, split into those entering and those leaving.
 */
class CrossingIndex {

	final List incoming = new ArrayList();
	final List outgoing = new ArrayList();

	List getCrossings(boolean entering) {
		return entering ? incoming : outgoing;
	}

	/**
	 * The crossings on the given span between two cells.
	 */
	List findCrossings(Cell from, Cell to, Span span, boolean entering) {
		List result = new ArrayList();
		List crossings = getCrossings(entering);
		for (int i = 0; i < crossings.size(); i++) {
			Span crossing = (Span) crossings.get(i);
			if (crossing.isCollinearWith(span) && crossing.overlapsWith(span)) {
				result.add(crossing);
			}
		}
		return result;
	}

	List filter(List crossings) {
		List result = new ArrayList();
		for (int i = 0; i < crossings.size(); i++) {
			if (crossings.get(i) != null) {
				result.add(crossings.get(i));
			}
		}
		return result;
	}
}
