package app.graph.routing;

import java.util.HashMap;
import java.util.Map;

/**
 * The start candidates of an edge and the transition cached for each candidate of its route.
 */
class EdgeSlots {

	CandidateSet candidateSet = new CandidateSet();
	final Map costs = new HashMap();

	Transition getCost(PlacementCandidate candidate) {
		return (Transition) costs.get(candidate);
	}
}
