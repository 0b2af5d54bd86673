package app.graph.routing;

import app.geom.LineSegment;

/**
 * Records whether overlapping segments were reported.
 */
public class OverlapTester {

	private final Object owner;
	private boolean overlap;

	public OverlapTester(Object owner) {
		this.owner = owner;
	}

	public void report(LineSegment first, LineSegment second) {
		overlap = true;
	}

	public boolean hasOverlap() {
		return overlap;
	}
}
