package app.graph.routing;

import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Node;

/**
 * A node of a constraint graph.
 */
class SlotNode extends Node {

	SlotNode(int index) {
		super(null, index);
	}

	Edge getEdgeTo(Node other) {
		for (EdgeCursor c = outEdges(); c.ok(); c.next()) {
			if (c.edge().target() == other) {
				return c.edge();
			}
		}
		return null;
	}
}
