/*
 * Drag-source listener that clears the owner's drag item when a drag ends, but only while that
 * item is still the node given at construction.
 */
package app.connector;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

class NodeDragEndClearer extends DragSourceAdapter {
    private final GraphNode node;
    private final DragSupport owner;

    NodeDragEndClearer(DragSupport owner, GraphNode node) {
        this.owner = owner;
        this.node = node;
    }

    public void dragDropEnd(DragSourceDropEvent evt) {
        if (DragSupport.getDragItem(owner) == node) {
            DragSupport.setDragItem(owner, null);
            DragSupport.setDragItem(owner, null);
        }
    }
}
