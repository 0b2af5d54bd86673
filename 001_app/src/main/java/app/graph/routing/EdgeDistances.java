package app.graph.routing;

import app.reflect.Edge;

import java.util.HashMap;
import java.util.Map;

/**
 * The least length of the first and last segment of a route, for all edges and per edge.
 */
class EdgeDistances {

	final Map perEdge = new HashMap();
	private final double sourceDistance;
	private final double targetDistance;
	private final double minimumDistance;

	EdgeDistances(double sourceDistance, double targetDistance, double minimumDistance) {
		this.sourceDistance = sourceDistance;
		this.targetDistance = targetDistance;
		this.minimumDistance = minimumDistance;
	}

	EdgeDistances forEdge(Edge edge) {
		EdgeDistances distances = (EdgeDistances) perEdge.get(edge);
		return distances != null ? distances : this;
	}

	double getSourceDistance() {
		return sourceDistance;
	}

	double getTargetDistance() {
		return targetDistance;
	}

	double getMinimumDistance() {
		return minimumDistance;
	}
}
