package app.graph.routing;

import app.graph.Direction;

final class DirectionRules {

	private static final double EPSILON = 1e-6;

	private DirectionRules() {
	}

	/**
	 * The direction in which the neighbour lies as seen from the candidate's cell.
	 */
	static Direction resolve(PlacementCandidate candidate, Cell neighbour) {
		Cell cell = candidate.getCell();
		if (neighbour.getMinX() >= cell.getMaxX() - EPSILON) {
			return Direction.RIGHT;
		}
		if (neighbour.getMaxX() <= cell.getMinX() + EPSILON) {
			return Direction.LEFT;
		}
		if (neighbour.getMinY() >= cell.getMaxY() - EPSILON) {
			return Direction.DOWN;
		}
		return Direction.UP;
	}
}
