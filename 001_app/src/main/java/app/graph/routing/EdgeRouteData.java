package app.graph.routing;

/**
 * What the router keeps per edge: the length of its path.
 */
class EdgeRouteData {

	private final double pathLength;

	EdgeRouteData(double pathLength) {
		this.pathLength = pathLength;
	}

	double getPathLength() {
		return pathLength;
	}
}
