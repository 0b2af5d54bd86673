package app.graph.routing;

import app.geom.Rectangle;

/**
 * One end of the edge being routed: its node, the area the route starts or ends in, and whether the end is fixed.
 */
class EdgeEnd {

	private final Object node;
	private final Rectangle bounds;
	private final boolean locked;

	EdgeEnd(Object node, Rectangle bounds, boolean locked) {
		this.node = node;
		this.bounds = bounds;
		this.locked = locked;
	}

	Object getNode() {
		return node;
	}

	Rectangle getBounds() {
		return bounds;
	}

	boolean isLocked() {
		return locked;
	}
}
