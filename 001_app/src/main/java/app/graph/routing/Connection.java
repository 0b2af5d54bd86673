package app.graph.routing;

import java.util.List;

/**
 * An edge route made of legs, one per pair of consecutive ends, priced with the given weights.
 */
class Connection {

	private final List legs;
	private final CostWeights weights;

	Connection(List legs, CostWeights weights) {
		this.legs = legs;
		this.weights = weights;
	}

	List getLegs() {
		return legs;
	}

	CostWeights getWeights() {
		return weights;
	}
}
