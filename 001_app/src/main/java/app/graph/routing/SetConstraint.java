package app.graph.routing;

import app.reflect.EdgeMap;

import java.util.Set;

/**
 * Maps every edge of a set to the set itself, so that the edges of one set share a group.
 */
class SetConstraint extends EdgeMap {

	private final Set edges;

	SetConstraint(ConstraintSolver solver, Set edges) {
		this.edges = edges;
	}

	public Object get(Object edge) {
		return edges.contains(edge) ? edges : null;
	}
}
