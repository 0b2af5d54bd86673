package app.graph.routing;

import app.reflect.ItemList;
import app.reflect.ItemNode;

/**
 * Collects the transitions placed in a cell, their wires on a horizontal and a vertical track, and the free bounds left
 * between them (0 = min x, 1 = min y, 2 = max x, 3 = max y).
 */
class RouteBuilder {

	private final double[] bounds = new double[4];
	private final boolean[] restored = new boolean[4];
	private final double gap;
	private final ItemList horizontalTrack = new ItemList();
	private final ItemList verticalTrack = new ItemList();
	private ItemList horizontalWires;
	private ItemList verticalWires;
	private ItemList layout;
	private int trackCount;

	RouteBuilder(double gap) {
		this.gap = gap;
	}

	double getGap() {
		return gap;
	}

	double getBound(int index) {
		return bounds[index];
	}

	void setBound(int index, double value, boolean restore) {
		bounds[index] = value;
		restored[index] = restore;
	}

	boolean isRestored(int index) {
		return restored[index];
	}

	ItemList getHorizontalTrack() {
		return horizontalTrack;
	}

	ItemList getVerticalTrack() {
		return verticalTrack;
	}

	ItemList getHorizontalWires() {
		if (horizontalWires == null) {
			horizontalWires = horizontalTrack;
		}
		return horizontalWires;
	}

	ItemList getVerticalWires() {
		if (verticalWires == null) {
			verticalWires = verticalTrack;
		}
		return verticalWires;
	}

	void setHorizontalWires(ItemList wires) {
		horizontalWires = wires;
	}

	void setVerticalWires(ItemList wires) {
		verticalWires = wires;
	}

	ItemList getLayout() {
		return layout;
	}

	void setLayout(ItemList layout) {
		this.layout = layout;
	}

	int nextTrackId() {
		return trackCount++;
	}

	ItemNode placeNet(NetUsage usage, ItemList track) {
		return track.add(usage);
	}
}
