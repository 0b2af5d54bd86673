/*
 * Pairs a node with the bounds read from the graph at construction and an inverted flag. Instances
 * are chained into a singly linked list through next, the only field that can change.
 */
package app.graph.routing;

import app.reflect.Node;
import app.geom.Bounded;
import app.geom.Rectangle;
import app.graph.LayoutGraph;

class LinkedBounds
    implements Bounded
{

    public LinkedBounds(LayoutGraph graph, Node node, boolean flag)
    {
        inverted = flag;
        element = node;
        // Bounds are fetched once, when the object is built.
        bounds = graph.getBounds(node);
    }

    public Rectangle getBounds()
    {
        return bounds;
    }

    public boolean isInverted()
    {
        return inverted;
    }

    public Node getElement()
    {
        return element;
    }

    public LinkedBounds getNext()
    {
        return next;
    }

    public void setNext(LinkedBounds next)
    {
        this.next = next;
    }

    private final Rectangle bounds;
    private final boolean inverted;
    private final Node element;
    private LinkedBounds next;
}
