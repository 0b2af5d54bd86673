package app.graph.routing;

import app.geom.LineSegment;
import app.reflect.Edge;

import java.util.List;

/**
 * The orthogonal path found for an edge, as a chain of segments, with the length moved at each bend.
 */
class RoutedPath {

	final Edge edge;
	final LineSegment[] segments;
	final List lengths;
	final RoutingContext context;

	RoutedPath(Edge edge, LineSegment[] segments, List lengths, RoutingContext context) {
		this.edge = edge;
		this.segments = segments;
		this.lengths = lengths;
		this.context = context;
	}
}
