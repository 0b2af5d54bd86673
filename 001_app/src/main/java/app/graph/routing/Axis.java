package app.graph.routing;

final class Axis {

	static final Axis HORIZONTAL = new Axis();
	static final Axis VERTICAL = new Axis();

	private Axis() {
	}
}
