package app.graph.routing;

import app.geom.Rectangle;

class IndexEntry {

	private final Rectangle bounds;
	private final Object value;

	IndexEntry(Rectangle bounds, Object value) {
		this.bounds = bounds;
		this.value = value;
	}

	Rectangle getBounds() {
		return bounds;
	}

	Object getValue() {
		return value;
	}
}
