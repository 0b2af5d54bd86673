package app.graph.routing;

import app.reflect.Node;

class NodeItem {

	private final Node node;

	NodeItem(Node node) {
		this.node = node;
	}

	Node getNode() {
		return node;
	}

	static Object keyOf(NodeItem item) {
		return item.node;
	}
}
