package app.graph.routing;

class PointIndex {
}
