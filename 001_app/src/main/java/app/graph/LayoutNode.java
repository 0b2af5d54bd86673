package app.graph;

import app.geom.Bounded;
import app.reflect.Node;

/**
 * A node of a layout graph that can be moved.
 */
public class LayoutNode {

    private final LayoutGraph graph;
    private final Node node;

    public LayoutNode(LayoutGraph graph, Node node) {
        this.graph = graph;
        this.node = node;
    }

    public Bounded getNode() {
        return () -> graph.getBounds(node);
    }

    public void moveTo(double x, double y) {
        graph.setLocation(node, x, y);
    }

    Node node() {
        return node;
    }
}
