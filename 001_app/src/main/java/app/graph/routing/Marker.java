package app.graph.routing;

/**
 * Marks an owner whose crossing with the route from a port was already met.
 */
class Marker {

	private final Object port;
	private final Object target;

	Marker(Object port, Object target) {
		this.port = port;
		this.target = target;
	}

	Object getPort() {
		return port;
	}

	Object getTarget() {
		return target;
	}
}
