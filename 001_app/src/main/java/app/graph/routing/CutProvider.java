package app.graph.routing;

import java.util.List;

interface CutProvider {

	void collectCuts(PlacementCandidate candidate, Cell cell, Span span, List cuts, Layer layer);
}
