package app.algo;

import app.reflect.Edge;
import app.reflect.Node;

/**
 * Hooks called while a graph is walked depth first.
 */
public abstract class GraphTraversal {

    protected void visitNode(Node node, int depth) {
    }

    protected void finishNode(Node node, int newDepth, int oldDepth) {
    }

    protected void returnAlongEdge(Edge edge, Node endNode) {
    }
}
