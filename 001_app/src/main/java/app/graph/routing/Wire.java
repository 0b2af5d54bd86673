package app.graph.routing;

import app.graph.Direction;

/**
 * A straight piece of a route inside a cell: it runs along its range in its direction and may lie anywhere within its
 * extent across.
 */
class Wire {

	private final Cell box;
	private final Direction direction;
	private final Interval range;
	private final Interval extent;
	private final Net net;

	Wire(Cell box, Direction direction, Interval range, Interval extent, Net net) {
		this.box = box;
		this.direction = direction;
		this.range = range;
		this.extent = extent;
		this.net = net;
	}

	Cell getBox() {
		return box;
	}

	Direction getDirection() {
		return direction;
	}

	Interval getRange() {
		return range;
	}

	Interval getExtent() {
		return extent;
	}

	Net getNet() {
		return net;
	}

	boolean isHorizontal() {
		return direction.isHorizontal();
	}
}
