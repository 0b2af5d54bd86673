package app.graph.routing;

interface CostListener {

	void propagate(PlacementCandidate candidate, Layer layer, byte state);
}
