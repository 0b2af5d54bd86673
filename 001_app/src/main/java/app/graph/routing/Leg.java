package app.graph.routing;

class Leg {

	private final EdgeEnd start;
	private final EdgeEnd end;
	private final RoutePath path;

	Leg(EdgeEnd start, EdgeEnd end, RoutePath path) {
		this.start = start;
		this.end = end;
		this.path = path;
	}

	EdgeEnd getStart() {
		return start;
	}

	EdgeEnd getEnd() {
		return end;
	}

	RoutePath getPath() {
		return path;
	}
}
