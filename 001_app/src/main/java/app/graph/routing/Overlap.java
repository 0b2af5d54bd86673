package app.graph.routing;

class Overlap {

	private final int count;
	private final Marker entry;
	private final boolean counted;

	Overlap(int count, Marker entry, boolean counted) {
		this.count = count;
		this.entry = entry;
		this.counted = counted;
	}

	int getCount() {
		return count;
	}

	Marker getEntry() {
		return entry;
	}

	boolean isCounted() {
		return counted;
	}
}
