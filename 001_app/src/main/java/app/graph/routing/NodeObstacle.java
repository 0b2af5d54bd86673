package app.graph.routing;

import app.reflect.Node;

class NodeObstacle {

	private final Node node;

	NodeObstacle(Node node) {
		this.node = node;
	}

	Node getNode() {
		return node;
	}
}
