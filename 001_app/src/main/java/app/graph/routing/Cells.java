package app.graph.routing;

/**
 * How far apart two cells are, in whole units between their centres.
 */
final class Cells {

	private final int distance;

	private Cells(int distance) {
		this.distance = distance;
	}

	static Cells relate(Cell first, Cell second) {
		double dx = Math.abs((first.getMinX() + first.getMaxX()) - (second.getMinX() + second.getMaxX())) / 2;
		double dy = Math.abs((first.getMinY() + first.getMaxY()) - (second.getMinY() + second.getMaxY())) / 2;
		return new Cells((int) Math.round(dx + dy));
	}

	int getDistance() {
		return distance;
	}
}
