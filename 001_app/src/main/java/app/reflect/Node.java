package app.reflect;

import app.graph.LayoutGraph;

import java.util.ArrayList;
import java.util.List;

public class Node {

    private final LayoutGraph graph;
    final List inList = new ArrayList();
    final List outList = new ArrayList();
    int index;

    public Node(LayoutGraph graph, int index) {
        this.graph = graph;
        this.index = index;
    }

    public LayoutGraph getGraph() {
        return graph;
    }

    public int index() {
        return index;
    }

    public int degree() {
        return inList.size() + outList.size();
    }

    public int inDegree() {
        return inList.size();
    }

    public int outDegree() {
        return outList.size();
    }

    public Edge firstOutEdge() {
        return outList.isEmpty() ? null : (Edge) outList.get(0);
    }

    public Edge lastOutEdge() {
        return outList.isEmpty() ? null : (Edge) outList.get(outList.size() - 1);
    }

    public Edge firstInEdge() {
        return inList.isEmpty() ? null : (Edge) inList.get(0);
    }

    public EdgeCursor outEdges() {
        return new EdgeCursor(new ArrayList(outList));
    }

    public EdgeCursor inEdges() {
        return new EdgeCursor(new ArrayList(inList));
    }

    public EdgeCursor edges() {
        List all = new ArrayList(outList);
        all.addAll(inList);
        return new EdgeCursor(all);
    }

    public NodeCursor successors() {
        List nodes = new ArrayList();
        for (int i = 0; i < outList.size(); i++) {
            nodes.add(((Edge) outList.get(i)).target());
        }
        return new NodeCursor(nodes);
    }

    public void sortOutEdges(java.util.Comparator comparator) {
        if (comparator != null) {
            outList.sort(comparator);
        }
    }

    public String toString() {
        return "n" + index;
    }
}
