package app.graph.routing;

/**
 * The weights of the cost terms.
 */
class PenaltySettings {

	double bendWeight;
	double bendCost;
	double edgeCrossingCost;
	double nodeCrossingCost;
	double groupNodeCrossingPenalty;
	double nodeToEdgeDistancePenalty;
	double edgeDistance;
	double baseWeight;
	double edgeWeight;
	double portWeight;
	double labelWeight;
	double minSpacing;
	double maxSpacing;
	double factor;
	double groupPenalty;

	double getBendWeight() {
		return bendWeight;
	}

	double getBendCost() {
		return bendCost;
	}

	double getEdgeCrossingCost() {
		return edgeCrossingCost;
	}

	double getNodeCrossingCost() {
		return nodeCrossingCost;
	}

	double getGroupNodeCrossingPenalty() {
		return groupNodeCrossingPenalty;
	}

	double getNodeToEdgeDistancePenalty() {
		return nodeToEdgeDistancePenalty;
	}

	double getEdgeDistance() {
		return edgeDistance;
	}

	double getBaseWeight() {
		return baseWeight;
	}

	double getEdgeWeight() {
		return edgeWeight;
	}

	double getPortWeight() {
		return portWeight;
	}

	double getLabelWeight() {
		return labelWeight;
	}

	double getMinSpacing() {
		return minSpacing;
	}

	double getMaxSpacing() {
		return maxSpacing;
	}

	double getFactor() {
		return factor;
	}

	double getGroupPenalty() {
		return groupPenalty;
	}
}
