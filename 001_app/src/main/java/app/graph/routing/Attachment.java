package app.graph.routing;

/**
 * Something attached to a segment of a route, such as a label.
 */
class Attachment {

	private final Object owner;

	Attachment(Object owner) {
		this.owner = owner;
	}

	Object getOwner() {
		return owner;
	}
}
