package app.graph.routing;

class NodePathFinder {
}
