package app.graph.routing;

import app.geom.LineSegment;
import app.geom.Point;

final class SegmentUtil {

	private static final double EPSILON = 1e-6;

	private SegmentUtil() {
	}

	static boolean isHorizontal(LineSegment segment) {
		return Math.abs(segment.getDeltaY()) < EPSILON;
	}

	static boolean isVertical(LineSegment segment) {
		return Math.abs(segment.getDeltaX()) < EPSILON;
	}

	static boolean isHorizontalDirection(Point direction) {
		return Math.abs(direction.getX()) >= Math.abs(direction.getY());
	}
}
