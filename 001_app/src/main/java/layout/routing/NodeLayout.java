package layout.routing;

import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.reflect.Node;

import java.util.ArrayList;
import java.util.List;

public class NodeLayout {

    final LayoutGraph graph;
    final Node root;
    final List nodes;

    NodeLayout(LayoutGraph graph, Node root, List nodes) {
        this.graph = graph;
        this.root = root;
        this.nodes = new ArrayList(nodes);
    }

    public Node getRoot() {
        return root;
    }

    public List getNodes() {
        return new ArrayList(nodes);
    }

    public Bounds getBounds() {
        Bounds bounds = new Bounds(graph.getBounds(root));
        for (int i = 0; i < nodes.size(); i++) {
            bounds.union(new Bounds(graph.getBounds((Node) nodes.get(i))));
        }
        return bounds;
    }

    public void move(double dx, double dy) {
        for (int i = 0; i < nodes.size(); i++) {
            Node node = (Node) nodes.get(i);
            Rectangle r = graph.getBounds(node);
            graph.setBounds(node, r.x + dx, r.y + dy, r.width, r.height);
        }
    }
}
