package app.graph.routing;

import app.geom.Point;

/**
 * A point tagged with the name of the path it belongs to.
 */
public class NamedPoint {

	private final Point point;
	private final String name;

	public NamedPoint(Point point, String name) {
		this.point = point;
		this.name = name;
	}

	public Point getPoint() {
		return point;
	}

	public String getName() {
		return name;
	}
}
