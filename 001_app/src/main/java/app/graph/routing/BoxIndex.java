package app.graph.routing;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the cells that share a side with a cell.
 */
class BoxIndex {

	private static final double EPSILON = 1e-6;

	private final List cells;

	BoxIndex(List cells) {
		this.cells = cells;
	}

	List neighbours(Cell cell) {
		List result = new ArrayList();
		for (int i = 0; i < cells.size(); i++) {
			Cell other = (Cell) cells.get(i);
			if (other == cell) {
				continue;
			}
			boolean touchX = Math.abs(other.getMinX() - cell.getMaxX()) < EPSILON || Math.abs(other.getMaxX() - cell.getMinX()) < EPSILON;
			boolean touchY = Math.abs(other.getMinY() - cell.getMaxY()) < EPSILON || Math.abs(other.getMaxY() - cell.getMinY()) < EPSILON;
			boolean overlapX = other.getMinX() < cell.getMaxX() - EPSILON && other.getMaxX() > cell.getMinX() + EPSILON;
			boolean overlapY = other.getMinY() < cell.getMaxY() - EPSILON && other.getMaxY() > cell.getMinY() + EPSILON;
			if (touchX && overlapY || touchY && overlapX) {
				result.add(other);
			}
		}
		return result;
	}
}
