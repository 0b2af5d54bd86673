package app.graph.routing;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

class CandidateSet {

	final Set candidates = new LinkedHashSet();

	ArrayList toList() {
		return new ArrayList(candidates);
	}
}
