package app.graph.routing;

class NodeGroupOffset {
}
