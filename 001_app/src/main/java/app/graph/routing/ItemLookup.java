/*
 * Lookup from an edge to its child items and whether it has edges.
 */
package app.graph.routing;

import app.reflect.Edge;
import java.util.List;

interface ItemLookup
{

    public abstract List getChildren(Edge edge);

    public abstract boolean hasEdges(Edge edge);
}
