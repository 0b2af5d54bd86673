package app.graph.routing;

/**
 * An entry whose value carries a weight.
 */
class WeightedEntry {

	private final Weighted value;

	WeightedEntry(Weighted value) {
		this.value = value;
	}

	Weighted getValue() {
		return value;
	}

	interface Weighted {

		double getWeight();
	}
}
