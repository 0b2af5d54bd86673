package app.connector.nesting;

import app.graph.LayoutGraph;
import app.reflect.Edge;
import app.reflect.Node;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class NestingHelper {

    private static final Map helpers = new WeakHashMap();

    private final LayoutGraph root;
    private final Map innerGraphs = new HashMap();
    private final Map realEndpoints = new HashMap();

    public NestingHelper(LayoutGraph root) {
        this.root = root;
        synchronized (helpers) {
            helpers.put(root, this);
        }
    }

    public static NestingHelper forGraph(LayoutGraph graph) {
        synchronized (helpers) {
            return (NestingHelper) helpers.get(graph);
        }
    }

    public LayoutGraph getRootGraph() {
        return root;
    }

    public boolean hasInnerGraph(Node node) {
        return innerGraphs.containsKey(node);
    }

    public LayoutGraph createInnerGraph(Node node) {
        LayoutGraph inner = new LayoutGraph();
        innerGraphs.put(node, inner);
        return inner;
    }

    public LayoutGraph getInnerGraph(Node node) {
        return (LayoutGraph) innerGraphs.get(node);
    }

    public boolean isInterEdge(Edge edge) {
        return realEndpoints.containsKey(edge);
    }

    public void setRealEndpoints(Edge edge, Node source, Node target) {
        realEndpoints.put(edge, new Node[]{source, target});
    }

    public Node getRealSource(Edge edge) {
        Node[] ends = (Node[]) realEndpoints.get(edge);
        return ends != null ? ends[0] : edge.source();
    }

    public Node getRealTarget(Edge edge) {
        Node[] ends = (Node[]) realEndpoints.get(edge);
        return ends != null ? ends[1] : edge.target();
    }
}
