package app.graph.routing;

import app.geom.Rectangle;

/**
 * A closed interval of real numbers given by its minimum and its maximum.
 * Intervals can also be compared approximately.
 */
public class Interval {

	private final double min;
	private final double max;

	/**
	 * The arguments may come in either order, so new Interval(5, 2) and new Interval(2, 5) both
	 * give [2, 5].
	 */
	public Interval(final double v1, final double v2) {
		min = Math.min(v1, v2);
		max = Math.max(v1, v2);
	}

	public double getMin() {
		return min;
	}

	public double getMax() {
		return max;
	}

	public double getCenter() {
		return 0.5 * (min + max);
	}

	public boolean contains(final double v) {
		return v >= min && v <= max;
	}

	public double getLength() {
		return max - min;
	}

	/**
	 * With no margin, touching intervals count as overlapping: [0, 1] overlaps [1, 2].
	 */
	public boolean overlaps(final Interval i) {
		return overlapsWithMargin(i, 0.0);
	}

	/** Checks for overlapping with a margin. The overlapping area has to be at least the given margin. */
	public boolean overlapsWithMargin(final Interval i, final double margin) {
		// Each end is pulled inward by the margin first. [0, 2] and [1, 3] pass with margin 0.5
		// (0.5 <= 3 and 1.5 >= 1) but fail with margin 1.5 (0.5 >= 1 is false).
		return min + margin <= i.max && max - margin >= i.min;
	}

	public double distanceToPoint(final double coord) {
		if (coord < min) {
			return min - coord;
		} else if (coord > max) {
			return coord - max;
		} else {
			return 0.0;
		}
	}

	/**
	 * Touching intervals are at distance 0, the same as overlapping ones.
	 */
	public double distanceToInterval(final Interval i) {
		if (max < i.min) {
			return i.min - max;
		} else if (min > i.max) {
			return min - i.max;
		} else {
			// overlap between this and the given interval
			return 0.0;
		}
	}

	/**
	 * Checks if this interval is contained within a given one using a tolerance value.
	 *
	 * @param  iv the interval that supposedly contains the interval
	 *
	 * @return true if the max and the min value of this are not greater or smaller than given interval
	 */
	public boolean isContainedByTolerant(final Interval iv) {
		return isContainedBy(iv, 1E-6);
	}

	/**
	 * Checks if this interval is contained within the given one using a tolerance value.
	 *
	 * @param  iv  the interval that supposedly contains the interval
	 * @param  tol tolerance value
	 *
	 * @return true if the max and the min value of this are not greater or smaller than given interval
	 */
	public boolean isContainedBy(final Interval iv, final double tol) {
		// The tolerance widens the given interval on both sides, so [0, 1] counts as contained by
		// [1E-7, 1] with a tolerance of 1E-6.
		return iv.min - tol <= min && iv.max + tol >= max;
	}

	public double clamp(final double coord) {
		if (coord < min) {
			return min;
		} else if (coord > max) {
			return max;
		} else {
			return coord;
		}
	}

	/**
	 * The comparison is strict, so touching intervals are neither before nor after each other.
	 */
	public boolean isBefore(final Interval i) {
		return max < i.min;
	}

	public boolean isAfter(final Interval i) {
		return min > i.max;
	}

	public String toString() {
		return new StringBuffer().append("[").append(min).append(", ").append(max).append("]").toString();
	}

	public boolean approxEquals(final Interval iv) {
		return approxEquals(iv, 1E-6);
	}

	public boolean approxEquals(final Interval iv, final double tolerance) {
		// The comparison is strict, so a tolerance of 0 never reports equality.
		return Math.abs(min - iv.min) < tolerance && Math.abs(max - iv.max) < tolerance;
	}

	public static Interval intersection(final Interval I1, final Interval I2) {
		// Disjoint intervals give null. Touching ones give a zero-length interval, e.g. [0, 1] and
		// [1, 2] give [1, 1].
		if (!I1.overlaps(I2)) {
			return null;
		} else {
			return new Interval(Math.max(I1.min, I2.min), Math.min(I1.max, I2.max));
		}
	}

	public static Interval hull(final Interval I1, final Interval I2) {
		return new Interval(Math.min(I1.min, I2.min), Math.max(I1.max, I2.max));
	}

	public static Interval hullWithPoint(final Interval i, final double s) {
		return new Interval(Math.min(i.min, s), Math.max(i.max, s));
	}

	/** Returns the gap between the two intervals, or null if they overlap by more than a single point. */
	public static Interval overlapRegion(final Interval I1, final Interval I2) {
		// The smaller maximum and the larger minimum bound the gap. [0, 1] and [3, 4] give [1, 3];
		// touching [0, 1] and [1, 2] give [1, 1].
		final double lower = Math.min(I1.max, I2.max);
		final double upper = Math.max(I1.min, I2.min);
		if (lower > upper) {
			return null;
		}
		return new Interval(lower, upper);
	}

	public static Rectangle toRectangle(final Interval x, final Interval y) {
		// The x and y minima give the corner, and the lengths give the width and the height.
		return new Rectangle(x.min, y.min, x.getLength(), y.getLength());
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		final Interval that = (Interval) o;

		// Comparing the bits means a NaN bound equals a NaN bound, while 0.0 and -0.0 are not
		// equal.
		if (compareDoubles(that.max, max) != 0) return false;
		if (compareDoubles(that.min, min) != 0) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result;
		long temp;
		// The test is false for -0.0 too, so both zeros hash to 0.
		temp = min != 0.0d ? Double.doubleToLongBits(min) : 0L;
		result = (int) (temp ^ (temp >>> 32));
		temp = max != 0.0d ? Double.doubleToLongBits(max) : 0L;
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	/**
	 * Orders values as Double.compare does: -0.0 sorts below 0.0, and every NaN is equal to every
	 * other NaN and above all numbers.
	 */
	private static int compareDoubles(final double dbl1, final double dbl2) {
		if (dbl1 > dbl2) {
			return 1;
		} else if (dbl1 < dbl2) {
			return -1;
		} else {
			// now: either they are equal or one of them is NaN
			final long longBits1 = Double.doubleToLongBits(dbl1);
			final long longBits2 = Double.doubleToLongBits(dbl2);
			if (longBits1 == longBits2) {
				return 0;
			} else {
				return (longBits1 > longBits2) ? 1 : -1;
			}
		}
	}
}
