package app.graph.routing;

class PathSorter {
}
