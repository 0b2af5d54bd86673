package app.graph.routing;

class ConstraintSettings {

	private final double weight;
	private final double power;

	ConstraintSettings(double weight, double power) {
		this.weight = weight;
		this.power = power;
	}

	double getWeight() {
		return weight;
	}

	double getPower() {
		return power;
	}
}
