package app.connector;

import app.connector.nesting.NestingHelper;
import app.graph.LayoutGraph;
import app.reflect.Edge;
import app.reflect.Node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouteRequest extends LayoutGraph {

    private final Map graphNodes = new HashMap();
    private final Map connectors = new HashMap();
    private final List helpers = new ArrayList();
    private int changes;

    public Node createNode(GraphNode view) {
        Node node = createNode();
        setGraphNode(node, view);
        return node;
    }

    public void setGraphNode(Node node, GraphNode view) {
        graphNodes.put(node, view);
        view.bind(this, node);
    }

    public GraphNode getGraphNode(Node node) {
        return (GraphNode) graphNodes.get(node);
    }

    public void setConnector(Edge edge, ConnectorBase connector) {
        connectors.put(edge, connector);
        connector.bind(this, edge);
    }

    public ConnectorBase getConnector(Edge edge) {
        return (ConnectorBase) connectors.get(edge);
    }

    public NestingHelper getNestingHelper() {
        return NestingHelper.forGraph(this);
    }

    public void registerHelper(NestingHelper helper) {
        helpers.add(helper);
    }

    public RouteRequest getNotifier() {
        return this;
    }

    public void notifyChanged(RouteRequest graph) {
        changes++;
    }

    public int getChangeCount() {
        return changes;
    }
}
