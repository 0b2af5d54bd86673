package app.graph.routing;

interface RouteListener {

	void apply(PlacementCandidate candidate, Layer layer, byte phase);
}
