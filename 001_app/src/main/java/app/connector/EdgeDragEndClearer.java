/*
 * Drag-source listener that clears the owner's current drag item when a drag ends, if that item is
 * still this connector.
 */
package app.connector;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

class EdgeDragEndClearer extends DragSourceAdapter {
    private final ConnectorBase connector;
    private final DragSupport owner;

    EdgeDragEndClearer(DragSupport owner, ConnectorBase edge) {
        this.owner = owner;
        connector = edge;
    }

    public void dragDropEnd(DragSourceDropEvent evt) {
        // Identity check, so an item set by a later drag stays untouched.
        if (DragSupport.getDragItem(owner) == connector) {
            DragSupport.setDragItem(owner, null);
            DragSupport.setDragItem(owner, null);
        }
    }
}
