package app.graph.routing;

import app.geom.Rectangle;

/**
 * Stores an item together with its enclosing box.
 *
 */
public class BoxedItem {
	public Rectangle getBox() {
		return this.box;
	}

	public Object getItem() {
		return this.item;
	}

	/**
     * The enclosing frame.
     */
    final Rectangle box;

    /**
     * The observed entity.
     */
    final Object item;


    /**
     * Creates a boxed item from an entity and its enclosing frame.
     *
     * @param bounds the enclosing frame.
     * @param theItem the observed entity.
     */
    public BoxedItem(Rectangle bounds, Object theItem) {
        // Both references are stored as given and never reassigned, since the fields are final.
        box = bounds;
        item = theItem;
    }
}
