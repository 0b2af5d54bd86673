package app.graph.tree;

import app.reflect.Node;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A tree over nodes, given by each node's children.
 */
public class NodeTree {

    private final Map children;

    public NodeTree(Map children) {
        this.children = children;
    }

    public boolean containsNode(Node node) {
        if (children.containsKey(node)) {
            return true;
        }
        for (Object list : children.values()) {
            if (((Collection) list).contains(node)) {
                return true;
            }
        }
        return false;
    }

    public List outgoing(Node node) {
        Collection list = (Collection) children.get(node);
        return list != null ? new ArrayList(list) : new ArrayList();
    }
}
