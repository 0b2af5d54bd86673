/*
 * Pairs an edge entry with a weight that never changes; only the owner is readable.
 */
package app.graph.routing;


class SlotEntry {
	private final EdgeInfo owner;
	private final double weight;

	private SlotEntry(final EdgeInfo edge, final double w) {
		owner = edge;
		weight = w;
	}

	EdgeInfo getOwner() {
		return owner;
	}
}
