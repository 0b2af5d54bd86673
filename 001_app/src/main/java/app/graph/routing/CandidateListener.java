package app.graph.routing;

interface CandidateListener {

	void candidateChanged(PlacementCandidate candidate, Layer layer, byte state);
}
