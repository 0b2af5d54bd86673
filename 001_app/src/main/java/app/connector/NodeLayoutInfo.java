package app.connector;

import app.copy.CopyFactory;
import app.graph.LayoutGraph;
import app.reflect.Edge;
import app.reflect.Node;

import java.util.Map;

class NodeLayoutInfo implements CopyFactory {

    private final GraphMapper mapper;
    final CopyFactory wrapped;

    NodeLayoutInfo(GraphMapper mapper, CopyFactory wrapped) {
        this.mapper = mapper;
        this.wrapped = wrapped;
    }

    public Edge copyEdge(LayoutGraph graph, Node source, Node target, Edge edge) {
        return wrapped.copyEdge(graph, source, target, edge);
    }

    public Node copyNode(LayoutGraph graph, Node node) {
        return wrapped.copyNode(graph, node);
    }

    public LayoutGraph getGraph() {
        return wrapped.getGraph();
    }

    public void beginCopy(LayoutGraph sourceGraph, LayoutGraph targetGraph) {
        wrapped.beginCopy(sourceGraph, targetGraph);
    }

    public void copyMapped(LayoutGraph sourceGraph, LayoutGraph targetGraph, Map nodeMap, Map edgeMap) {
        wrapped.copyMapped(sourceGraph, targetGraph, nodeMap, edgeMap);
        GraphMapper.copyMappedVia(mapper, sourceGraph, nodeMap, edgeMap);
    }
}
