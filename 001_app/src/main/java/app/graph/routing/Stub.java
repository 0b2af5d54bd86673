package app.graph.routing;

/**
 * A loose end of a segment, bounded from above by a keyed bound or from below by a limit.
 */
class Stub {

	private final Bound upperBound;
	private final Bound lowerBound;

	Stub(Bound upperBound, Bound lowerBound) {
		this.upperBound = upperBound;
		this.lowerBound = lowerBound;
	}

	Bound getUpperBound() {
		return upperBound;
	}

	Bound getLowerBound() {
		return lowerBound;
	}

	static class Bound {

		private final double value;

		Bound(double value) {
			this.value = value;
		}

		double getKey() {
			return value;
		}

		double getLimit() {
			return value;
		}
	}
}
