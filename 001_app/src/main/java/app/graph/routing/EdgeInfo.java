package app.graph.routing;

import app.geom.Rectangle;

/**
 * What the router knows about the edge being routed: its two ends, the segments of its earlier path and the bounds of
 * that path.
 */
class EdgeInfo {

	private final EdgeEnd sourceEnd;
	private final EdgeEnd targetEnd;
	private final SegmentSet segmentSet;
	private final Rectangle pathBounds;
	private final boolean ignoringEndNodes;
	boolean directed = true;
	boolean group;

	EdgeInfo(EdgeEnd sourceEnd, EdgeEnd targetEnd, SegmentSet segmentSet, Rectangle pathBounds, boolean ignoringEndNodes) {
		this.sourceEnd = sourceEnd;
		this.targetEnd = targetEnd;
		this.segmentSet = segmentSet;
		this.pathBounds = pathBounds;
		this.ignoringEndNodes = ignoringEndNodes;
	}

	EdgeEnd getSourceEnd() {
		return sourceEnd;
	}

	EdgeEnd getTargetEnd() {
		return targetEnd;
	}

	boolean hasSource() {
		return sourceEnd != null;
	}

	boolean hasTarget() {
		return targetEnd != null;
	}

	boolean isSourceLocked() {
		return sourceEnd != null && sourceEnd.isLocked();
	}

	boolean isTargetLocked() {
		return targetEnd != null && targetEnd.isLocked();
	}

	SegmentSet getSegmentSet() {
		return segmentSet;
	}

	Rectangle getPathBounds() {
		return pathBounds;
	}

	boolean isDirected() {
		return directed;
	}

	boolean isGroup() {
		return group;
	}

	boolean ignoresEndNodes() {
		return ignoringEndNodes;
	}
}
