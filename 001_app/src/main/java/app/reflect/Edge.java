package app.reflect;

import app.graph.LayoutGraph;

public class Edge {

    private final Node source;
    private final Node target;
    int index;
    private byte sourceSide;
    private byte targetSide;

    public Edge(Node source, Node target, int index) {
        this.source = source;
        this.target = target;
        this.index = index;
        source.outList.add(this);
        target.inList.add(this);
    }

    public Node source() {
        return source;
    }

    public Node target() {
        return target;
    }

    public byte getSourceSide() {
        return sourceSide;
    }

    public byte getTargetSide() {
        return targetSide;
    }

    public LayoutGraph getGraph() {
        return source.getGraph();
    }

    public int index() {
        return index;
    }

    public Node opposite(Node node) {
        return node == source ? target : source;
    }

    public boolean isSelfLoop() {
        return source == target;
    }

    public Edge nextOutEdge() {
        int i = source.outList.indexOf(this);
        return i + 1 < source.outList.size() ? (Edge) source.outList.get(i + 1) : null;
    }

    public Edge prevOutEdge() {
        int i = source.outList.indexOf(this);
        return i > 0 ? (Edge) source.outList.get(i - 1) : null;
    }

    public String toString() {
        return "e" + index + "(" + source + "->" + target + ")";
    }
}
