package app.graph.routing;

class CostWeights {

	private final double bendCost;
	private final double lengthCost;

	CostWeights(double bendCost, double lengthCost) {
		this.bendCost = bendCost;
		this.lengthCost = lengthCost;
	}

	double bendCost() {
		return bendCost;
	}

	double lengthCost() {
		return lengthCost;
	}
}
