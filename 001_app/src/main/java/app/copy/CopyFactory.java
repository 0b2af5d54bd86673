package app.copy;

import app.graph.LayoutGraph;
import app.reflect.Edge;
import app.reflect.Node;

import java.util.Map;

public interface CopyFactory {

    Edge copyEdge(LayoutGraph graph, Node source, Node target, Edge edge);

    Node copyNode(LayoutGraph graph, Node node);

    LayoutGraph getGraph();

    void beginCopy(LayoutGraph sourceGraph, LayoutGraph targetGraph);

    void copyMapped(LayoutGraph sourceGraph, LayoutGraph targetGraph, Map nodeMap, Map edgeMap);
}
