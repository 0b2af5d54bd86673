package app.graph.routing;

import app.geom.Rectangle;

/**
 * An axis-parallel interval at a fixed offset: a horizontal span covers an x-interval at y = offset, a vertical span a
 * y-interval at x = offset.
 */
public class Span {

	private static final double EPSILON = 1e-6;

	private final Interval interval;
	private final double offset;
	private final boolean horizontal;
	private double penalty;

	public Span(double v1, double v2, double offset, boolean horizontal) {
		this(new Interval(v1, v2), offset, horizontal);
	}

	public Span(Interval interval, double offset, boolean horizontal) {
		this.interval = interval;
		this.offset = offset;
		this.horizontal = horizontal;
	}

	public Interval getInterval() {
		return interval;
	}

	public double getMin() {
		return interval.getMin();
	}

	public double getMax() {
		return interval.getMax();
	}

	public double getOffset() {
		return offset;
	}

	public boolean isHorizontal() {
		return horizontal;
	}

	public double getPenalty() {
		return penalty;
	}

	public boolean overlapsWith(Span other) {
		return interval.overlaps(other.interval);
	}

	public boolean isNear(Span other, double tolerance) {
		return horizontal == other.horizontal && Math.abs(offset - other.offset) <= tolerance
				&& interval.overlapsWithMargin(other.interval, -tolerance);
	}

	public boolean coincides(Span other) {
		return horizontal == other.horizontal && Math.abs(offset - other.offset) < EPSILON
				&& interval.approxEquals(other.interval);
	}

	public boolean isCollinearWith(Span other) {
		return other != null && horizontal == other.horizontal && Math.abs(offset - other.offset) < EPSILON;
	}

	/**
	 * Whether an end of this span lies on the other span and an end of the other span on this one, as at a corner.
	 */
	public boolean sharesEndpoint(Span other) {
		if (horizontal == other.horizontal) {
			return Math.abs(offset - other.offset) < EPSILON
					&& (Math.abs(getMax() - other.getMin()) < EPSILON || Math.abs(other.getMax() - getMin()) < EPSILON);
		}
		return (Math.abs(getMin() - other.offset) < EPSILON || Math.abs(getMax() - other.offset) < EPSILON)
				&& (Math.abs(other.getMin() - offset) < EPSILON || Math.abs(other.getMax() - offset) < EPSILON);
	}

	/**
	 * The distance between the nearest points of two spans.
	 */
	public double distanceTo(Span other) {
		if (horizontal == other.horizontal) {
			double along = interval.distanceToInterval(other.interval);
			double across = Math.abs(offset - other.offset);
			return Math.sqrt(along * along + across * across);
		}
		double dx = interval.distanceToPoint(other.offset);
		double dy = other.interval.distanceToPoint(offset);
		return Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * The length of the shortest orthogonal connection from this span to the other one.
	 */
	public double lengthTo(Span other) {
		if (horizontal == other.horizontal) {
			return Math.abs(offset - other.offset) + interval.distanceToInterval(other.interval);
		}
		return interval.distanceToPoint(other.offset) + other.interval.distanceToPoint(offset);
	}

	/**
	 * The part of <code>second</code> that lies opposite <code>first</code>: the overlap of both intervals placed at the
	 * offset of <code>second</code>, or the end of <code>second</code> nearest to <code>first</code> if they are disjoint.
	 */
	public static Span merge(Span first, Span second) {
		Interval common = Interval.intersection(first.interval, second.interval);
		if (common == null) {
			double v = second.interval.clamp(first.interval.getCenter());
			common = new Interval(v, v);
		}
		Span merged = new Span(common, second.offset, second.horizontal);
		merged.penalty = Math.max(first.penalty, second.penalty);
		return merged;
	}

	/**
	 * The hull of two collinear spans, or <code>null</code> if they are not collinear.
	 */
	public static Span join(Span first, Span second) {
		if (first == null || !first.isCollinearWith(second)) {
			return null;
		}
		return new Span(Interval.hull(first.interval, second.interval), second.offset, second.horizontal);
	}

	public static boolean intersects(Rectangle rect, Span span) {
		if (rect == null || span == null) {
			return false;
		}
		Interval across = span.horizontal
				? new Interval(rect.getY(), rect.getY() + rect.getHeight())
				: new Interval(rect.getX(), rect.getX() + rect.getWidth());
		Interval along = span.horizontal
				? new Interval(rect.getX(), rect.getX() + rect.getWidth())
				: new Interval(rect.getY(), rect.getY() + rect.getHeight());
		return across.contains(span.offset) && along.overlaps(span.interval);
	}

	public String toString() {
		return (horizontal ? "H" : "V") + interval + "@" + offset;
	}
}
