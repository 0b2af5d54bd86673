/*
 * Exposes the GraphView's view point as a PositionSetter. Each setter replaces one coordinate and
 * keeps the other at the view point's current value.
 */
package app.connector;

final class ViewportPositioner implements app.util.PositionSetter {

	private final GraphView owner;

	ViewportPositioner(GraphView owner) {
		this.owner = owner;
	}

	public void setY(double y) {
		owner.setViewPoint(owner.getViewPoint().getX(), y);
	}

	public void setX(double x) {
		owner.setViewPoint(x, owner.getViewPoint().getY());
	}
}
