package app.graph.routing;

import app.geom.Handle;
import app.geom.Rectangle;
import app.geom.Vector;

final class Match {

	private static final double EPSILON = 1e-6;

	private Match() {
	}

	static boolean sameHandle(Handle first, Handle second) {
		if (first == null || second == null) {
			return first == second;
		}
		Vector a = first.getPosition();
		Vector b = second.getPosition();
		return Math.abs(a.x - b.x) < EPSILON && Math.abs(a.y - b.y) < EPSILON;
	}

	static boolean sameBounds(Handle handle, Rectangle bounds) {
		if (handle == null || bounds == null) {
			return false;
		}
		Vector p = handle.getPosition();
		return p.x >= bounds.getX() - EPSILON && p.x <= bounds.getMaxX() + EPSILON
				&& p.y >= bounds.getY() - EPSILON && p.y <= bounds.getMaxY() + EPSILON;
	}
}
