package app.graph.hierarchy;

import app.reflect.Node;

import java.util.HashMap;
import java.util.Map;

/**
 * Which nodes are group nodes and which group each node belongs to.
 */
public class NodeHierarchy {

    private final Map parents;

    public NodeHierarchy(Map childToParent) {
        this.parents = new HashMap(childToParent);
    }

    public Node getParent(Node node) {
        return (Node) parents.get(node);
    }

    public boolean isGroupNode(Node node) {
        return parents.containsValue(node);
    }
}
