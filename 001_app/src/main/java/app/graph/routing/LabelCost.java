package app.graph.routing;

class LabelCost {

	private final Object label;
	private final double factor;

	LabelCost(Object label, double factor) {
		this.label = label;
		this.factor = factor;
	}

	Object getLabel() {
		return label;
	}

	double getFactor() {
		return factor;
	}
}
