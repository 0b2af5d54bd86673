package app.copy;

import app.graph.LayoutGraph;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Node;
import app.reflect.NodeCursor;

import java.util.HashMap;
import java.util.Map;

public class GraphCopier {

    private CopyFactory factory;

    public GraphCopier(CopyFactory factory) {
        this.factory = factory;
    }

    public CopyFactory getFactory() {
        return factory;
    }

    public void setFactory(CopyFactory factory) {
        this.factory = factory;
    }

    public Map copy(LayoutGraph source, LayoutGraph target) {
        factory.beginCopy(source, target);
        Map nodeMap = new HashMap();
        Map edgeMap = new HashMap();
        for (NodeCursor nc = source.nodes(); nc.ok(); nc.next()) {
            nodeMap.put(nc.node(), factory.copyNode(target, nc.node()));
        }
        for (EdgeCursor ec = source.edges(); ec.ok(); ec.next()) {
            Edge edge = ec.edge();
            Node s = (Node) nodeMap.get(edge.source());
            Node t = (Node) nodeMap.get(edge.target());
            if (s != null && t != null) {
                edgeMap.put(edge, factory.copyEdge(target, s, t, edge));
            }
        }
        factory.copyMapped(source, target, nodeMap, edgeMap);
        return nodeMap;
    }
}
