/*
 * Callbacks for a cell that is entered, entered together with a node list, left, or skipped.
 */
package app.graph.routing;

import java.util.List;

public interface RoutingListener
{
    void onNodeEntered(Cell cell);
    
    void onNodeEnteredWithEdges(Cell cell, List nodes);
    
    void onNodeLeft(Cell cell);
    
    void onNodeSkipped(Cell cell);
}
