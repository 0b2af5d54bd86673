package app.graph.util;

import app.reflect.Node;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class NodeSet {

    private final Set nodes;

    public NodeSet(Collection nodes) {
        this.nodes = new HashSet(nodes);
    }

    public boolean contains(Node node) {
        return nodes.contains(node);
    }
}
