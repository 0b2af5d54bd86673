package app.graph.routing;

import app.geom.Rectangle;
import app.graph.Direction;
import app.reflect.ItemList;

import java.util.HashMap;
import java.util.Map;

/**
 * A rectangular cell of the routing partition, with data stored per key.
 */
public class Cell {

	private final int index;
	private final double minX;
	private final double minY;
	private final double maxX;
	private final double maxY;
	private final Map data = new HashMap();
	private final ItemList segments = new ItemList();
	Blocker blocker = new Blocker(this, 0);

	public Cell(int index, double x, double y, double width, double height) {
		this.index = index;
		this.minX = x;
		this.minY = y;
		this.maxX = x + width;
		this.maxY = y + height;
	}

	public int getIndex() {
		return index;
	}

	public String getName() {
		return "cell" + index;
	}

	public double getX() {
		return minX;
	}

	public double getY() {
		return minY;
	}

	public double getWidth() {
		return maxX - minX;
	}

	public double getHeight() {
		return maxY - minY;
	}

	public double getMinX() {
		return minX;
	}

	public double getMinY() {
		return minY;
	}

	public double getMaxX() {
		return maxX;
	}

	public double getMaxY() {
		return maxY;
	}

	public Rectangle getRect() {
		return new Rectangle(minX, minY, getWidth(), getHeight());
	}

	public Object getData(Object key) {
		return data.get(key);
	}

	public void putData(Object key, Object value) {
		data.put(key, value);
	}

	public void removeData(Object key) {
		data.remove(key);
	}

	public Span spanOn(EdgeSide edgeSide) {
		Direction side = edgeSide.getFacing();
		if (side == Direction.UP) {
			return new Span(minX, maxX, minY, true);
		}
		if (side == Direction.DOWN) {
			return new Span(minX, maxX, maxY, true);
		}
		if (side == Direction.LEFT) {
			return new Span(minY, maxY, minX, false);
		}
		return new Span(minY, maxY, maxX, false);
	}

	Span getSpan(Axis axis) {
		if (axis == Axis.HORIZONTAL) {
			return new Span(minX, maxX, (minY + maxY) / 2, true);
		}
		return new Span(minY, maxY, (minX + maxX) / 2, false);
	}

	Blocker getBlocker() {
		return blocker;
	}

	ItemList getLinks() {
		return segments;
	}

	public String toString() {
		return getName() + getRect();
	}
}
