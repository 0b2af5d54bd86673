package app.graph.routing;

class EdgeGroupOffset {
}
