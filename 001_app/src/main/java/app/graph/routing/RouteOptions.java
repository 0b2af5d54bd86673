package app.graph.routing;

class RouteOptions {

	private final double scale;

	RouteOptions(double scale) {
		this.scale = scale;
	}

	double getScale() {
		return scale;
	}
}
