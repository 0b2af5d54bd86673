/*
 * A line segment that carries a fixed integer index; because both constructors are private, only
 * code inside this class can create instances.
 */
package app.graph.routing;

class IndexedSpan extends app.geom.LineSegment {
	final int index;

	private IndexedSpan(app.geom.LineSegment line, int index) {
		this(line.getStart(), line.getEnd(), index);
	}

	private IndexedSpan(app.geom.Point start, app.geom.Point end, int index) {
		super(start, end);
		this.index = index;
	}
}
