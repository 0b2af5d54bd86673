package app.graph.routing;

import java.util.ArrayList;
import java.util.List;

class ConstraintGraph {

	final List nodes = new ArrayList();
	final List edges = new ArrayList();

	SlotNode createNode() {
		SlotNode node = new SlotNode(nodes.size());
		nodes.add(node);
		return node;
	}

	ConstraintEdge addEdge(SlotNode source, SlotNode target) {
		ConstraintEdge edge = new ConstraintEdge(source, target, edges.size());
		edges.add(edge);
		return edge;
	}
}
