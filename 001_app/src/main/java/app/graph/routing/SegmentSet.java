package app.graph.routing;

import app.geom.Rectangle;
import app.graph.EdgeSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * The segments of an edge's earlier path, split into the fixed ones and the others.
 */
class SegmentSet {

	private final List segments;
	private final List fixed;

	SegmentSet(List segments, List fixed) {
		this.segments = segments;
		this.fixed = fixed;
	}

	List getSegments(boolean isFixed) {
		return isFixed ? fixed : segments;
	}

	List getAllSegments(boolean isFixed) {
		List all = new ArrayList(segments);
		if (isFixed) {
			all.addAll(fixed);
		}
		return all;
	}

	Rectangle getGeometry(EdgeSegment segment, boolean isFixed) {
		return segment.getBounds();
	}

	boolean covers(Span span, boolean isFixed) {
		for (int i = 0; i < getSegments(isFixed).size(); i++) {
			Rectangle r = ((EdgeSegment) getSegments(isFixed).get(i)).getBounds();
			Interval along = span.isHorizontal() ? new Interval(r.x, r.x + r.width) : new Interval(r.y, r.y + r.height);
			Interval across = span.isHorizontal() ? new Interval(r.y, r.y + r.height) : new Interval(r.x, r.x + r.width);
			if (across.contains(span.getOffset()) && span.getInterval().isContainedByTolerant(along)) {
				return true;
			}
		}
		return false;
	}
}
