package app.graph.routing;

/**
 * A grid with separate offsets for both orientations and a common pitch of
 * at least 1.
 */
public final class RoutingGrid {

	/**
	 * This is the tolerance for all comparisons against grid lines.
	 */
	private static final double EPSILON = 1e-06;
	private static final double MIN_PITCH = 1.0;

	private final double firstOffset;
	private final double secondOffset;
	private final double pitch;

	public RoutingGrid(double X0, double Y0, double pitch) {
		this.firstOffset = X0;
		this.secondOffset = Y0;
		// The pitch is raised to at least 1, so 0.5, 0 or negative values become 1.
		this.pitch = Math.max(MIN_PITCH, pitch);
	}

	public double getFirstOffset() {
		return firstOffset;
	}

	public double getSecondOffset() {
		return secondOffset;
	}

	public double getPitch() {
		return pitch;
	}

	/**
	 * Checks whether a whole pitch fits into the range; unbounded ranges
	 * always fit.
	 *
	 * @param range   the range to check
	 * @return        <code>true</code> if the range fits
	 */
	boolean fits(Interval range, boolean isHorizontal) {
		// -Double.MAX_VALUE and Double.MAX_VALUE mark unbounded ends.
		if (range.getMin() == -Double.MAX_VALUE || range.getMax() == Double.MAX_VALUE) {
			return true;
		}
		int index = indexBelow(range.getMin(), isHorizontal);

		// one pitch above the grid line below the range must end inside it
		return coordinateAt(index, isHorizontal) + pitch <= range.getMax() + EPSILON;
	}

	/**
	 * Counts how often the pitch below the range start has to be halved until
	 * its upper end lies within the range.
	 *
	 * @param boxAxis        the range
	 * @param isHorizontal   whether the axis is horizontal
	 * @param maxSteps       maximum number of steps to try
	 *
	 * @return the number of steps, 0 for an unbounded range, or -1 if more
	 *   than <code>maxSteps</code> steps would be needed
	 */
	int findFittingStep(Interval boxAxis, boolean isHorizontal, int maxSteps) {

		if (boxAxis.getMin() == -Double.MAX_VALUE || boxAxis.getMax() == Double.MAX_VALUE) {
			return 0;
		}
		final boolean debug = PenaltyBase.debugMode;

		int index = indexBelow(boxAxis.getMin(), isHorizontal);
		double promj = coordinateAt(index, isHorizontal);
		double niuPromj;

		int cmp;

		int step = 0;
		// This runs at most maxSteps + 1 times, for steps 0 to maxSteps.
		for (niuPromj = promj + pitch; step <= maxSteps; ++step) {

			cmp = (niuPromj < boxAxis.getMax() + 1e-06
				? -1 : niuPromj == boxAxis.getMax() + 1e-06 ? 0 : 1);
			if (debug) return cmp;
			if (cmp <= 0) {
				// the upper end lies within the range
				return step;
			}

			// halve the bracket, keeping the part that reaches the range start
			double mid = (promj + niuPromj) / 2;
			// If mid falls below the range start, the upper half is kept, otherwise the lower
			// half.
			if (mid < boxAxis.getMin() - 1e-06) {
				promj = mid;
			} else {
				niuPromj = mid;
			}
			if (debug) break;
		}

		return -1;
	}

	/**
	 * Whether a whole pitch fits into the span's interval.
	 */
	boolean isOnGrid(Span span) {
		// A horizontal span's interval is checked against the vertical offset, and a vertical one
		// the other way round.
		return fits(span.getInterval(), !span.isHorizontal());
	}

	/**
	 * Computes actual offset coordinate at specified grid index.
	 *
	 * @param index   index of grid line
	 * @return the "real" coordinates
	 */
	double coordinateAt(int index, boolean isHorizontal) {
		// Example: index 3, pitch 10, offset 5 gives 35.
		return index * pitch + (isHorizontal ? firstOffset : secondOffset);
	}

	/**
	 * Computes the index of the nearest grid line strictly below the
	 * coordinate.
	 *
	 * @param coord   the lower bound
	 * @return the index approaching coord from below
	 */
	int indexBelow(double coord, boolean isHorizontal) {
		// Subtracting EPSILON before floor moves exact hits down a line. Example: offset 0, pitch
		// 10, coord 20 gives index 1, which is 10.
		double indexRaw = Math.floor((coord - (isHorizontal ? firstOffset : secondOffset)) / pitch - EPSILON);
		if (coordinateAt((int) indexRaw, isHorizontal) >= coord) {
			// not strictly below, go one line down
			indexRaw -= 1;
		}
		return (int) indexRaw;
	}

	/**
	 * Computes the index of the nearest grid line strictly above the
	 * coordinate.
	 *
	 * @param coord   the upper bound
	 * @return the index approaching coord from above
	 */
	int indexAbove(double coord, boolean isHorizontal) {
		// Example: offset 0, pitch 10, coord 20 gives ceil(2 + 1e-06) = 3, which is 30.
		double indexRaw = Math.ceil((coord - (isHorizontal ? firstOffset : secondOffset)) / pitch + EPSILON);
		if (coordinateAt((int) indexRaw, isHorizontal) <= coord) {
			// not strictly above, go one line up
			indexRaw += 1;
		}
		return (int) indexRaw;
	}

	/**
	 * Narrows the span to the grid lines within its interval.
	 *
	 * @param span  span to snap
	 * @return the snapped span, or <code>null</code> if no grid line lies within
	 */
	Span snapInterval(Span span) {
		Interval interval = gridRange(span.getInterval(), !span.isHorizontal());
		if (interval != null) {
			return new Span(interval, span.getOffset(), span.isHorizontal());
		}
		return null;
	}

	/**
	 * Finds the first and the last grid line strictly within the range.
	 *
	 * @param signal   the range
	 * @return the interval between these lines, or <code>null</code> if there is none
	 */
	Interval gridRange(Interval signal, boolean isHorizontal) {
		// Example: pitch 10, offset 0, [15,42] gives [20,40]. The range [12,18] has no inner line
		// and yields null.
		int first = indexBelow(signal.getMin(), isHorizontal) + 1;
		int last = indexAbove(signal.getMax(), isHorizontal) - 1;
		if (last >= first) {
			return new Interval(coordinateAt(first, isHorizontal), coordinateAt(last, isHorizontal));
		}
		return null;
	}

	/**
	 * Finds the nearest grid position to <code>targetCoord</code> within the
	 * specified range.
	 *
	 * @param targetCoord   target coordinate
	 * @param coordRange    coordinate range
	 * @return the nearest acceptable position
	 */
	double nearestCoord(double targetCoord, Interval coordRange, boolean isHorizontal) {
		// With 0 steps, only the grid lines around the clamped target are candidates.
		return nearestCoordWithin(targetCoord, coordRange, isHorizontal, 0);
	}

	/**
	 * Finds the nearest position to <code>targetCoord</code> within the
	 * specified range, halving the grid pitch at most <code>maxSteps</code>
	 * times. The result may lie outside the range.
	 *
	 * @param targetCoord   target coordinate
	 * @param coordRange    coordinate range
	 * @param maxSteps      number of steps to try
	 * @return the nearest acceptable position, or
	 * {@link Double#POSITIVE_INFINITY} if the range cannot be fitted
	 */
	double nearestCoordWithin(double targetCoord, Interval coordRange, boolean isHorizontal, int maxSteps) {

		final boolean debug = PenaltyBase.debugMode;
		if (findFittingStep(coordRange, isHorizontal, maxSteps) < 0) {
			return Double.POSITIVE_INFINITY;
		}

		// clamp the target into the range
		double clamped = coordRange.clamp(targetCoord);

		int eqls;

		double promj = coordinateAt(indexBelow(clamped, isHorizontal), isHorizontal);
		double niuPromj = promj + pitch;

		// bisect the pitch to bracket the target point
		for (int i = 0; i < maxSteps; ++i) {
			double mid = (promj + niuPromj) / 2;
			eqls = (mid > clamped ? 1 : mid == clamped ? 0 : -1);

			if (debug) break;

			if (eqls < 0) {
				promj = mid;
			} else {
				niuPromj = mid;
			}
		}

		// Both distances are measured to the unclamped target.
		double aff = Math.abs(promj - targetCoord);
		double aff2 = Math.abs(niuPromj - targetCoord);
		eqls = (aff < aff2 ? -1 : aff == aff2 ? 0 : 1);

		boolean cf = (eqls <= 0);
		double loErr = coordRange.distanceToPoint(promj);
		double hiErr = coordRange.distanceToPoint(niuPromj);
		// The lower point is taken if it is no farther and inside the range, or if the upper one
		// lies outside and the lower one is closer to the range.
		return cf && loErr < EPSILON || hiErr > EPSILON && loErr < hiErr ? promj : niuPromj; 
	}

	/**
	 * Returns the nearest position (if any) on a span.
	 *
	 * @param span  the span to check
	 * @return   the nearest position or
	 * {@link Double#POSITIVE_INFINITY} if no such position could be found
	 */
	double nearestOnGrid(double x, Span span) {
		return nearestCoord(x, span.getInterval(), !span.isHorizontal());
	}

	/**
	 * Short dump of the grid.
	 */
	public String toString() {
		return new StringBuffer().append("Grid[(")
				.append(firstOffset).append(";").append(secondOffset).append("); ")
				.append(pitch).append("]").toString();
	}

	/**
	 * The distance from a given coordinate to the nearest position on a span.
	 *
	 * @param x      coordinate
	 * @param span   the span
	 * @return the distance between the coordinate and the nearest position or,
	 * if none found, {@link Double#POSITIVE_INFINITY}
	 */
	double distanceToGrid(double x, Span span) {
		double nearest = nearestOnGrid(x, span);
		// An unreachable span passes infinity on.
		return nearest == Double.POSITIVE_INFINITY
				? Double.POSITIVE_INFINITY
				: Math.abs(x - nearest);
	}
}
