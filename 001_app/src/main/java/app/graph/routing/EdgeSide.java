package app.graph.routing;

import app.graph.Direction;

/**
 * A side of a cell, named by the direction it faces.
 */
final class EdgeSide {

	private final Direction facing;

	private EdgeSide(Direction facing) {
		this.facing = facing;
	}

	Direction getFacing() {
		return facing;
	}

	/** The side a route moving in the given direction leaves a cell through. */
	static EdgeSide startSideOf(Direction direction) {
		return new EdgeSide(direction);
	}

	/** The side a route moving in the given direction enters a cell through. */
	static EdgeSide endSideOf(Direction direction) {
		return new EdgeSide(direction.opposite());
	}
}
