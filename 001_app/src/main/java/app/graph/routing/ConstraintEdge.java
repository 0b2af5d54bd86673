package app.graph.routing;

import app.reflect.Edge;

/**
 * An edge of a constraint graph: a fixed one keeps its length, the others pull their ends together by weight and
 * priority.
 */
class ConstraintEdge extends Edge {

	int priority;
	double weight;
	boolean fixed;
	double length;

	ConstraintEdge(SlotNode source, SlotNode target, int index) {
		super(source, target, index);
	}

	static void setPriority(ConstraintEdge edge, int priority) {
		edge.priority = priority;
	}

	static void setWeight(ConstraintEdge edge, double weight) {
		edge.weight = weight;
	}

	static void setFixed(ConstraintEdge edge, boolean fixed) {
		edge.fixed = fixed;
	}

	static void setLength(ConstraintEdge edge, double length) {
		edge.length = length;
	}
}
