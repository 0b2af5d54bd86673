package layout.routing;

import app.reflect.Edge;

public class NodeInfo {

    final AbstractLayouter owner;

    NodeInfo(AbstractLayouter owner) {
        this.owner = owner;
    }

    public EdgeLayout edgeInfo(Edge edge) {
        EdgeLayout layout = (EdgeLayout) owner.routes.get(edge);
        return layout != null ? layout : owner.createEdgeLayout(edge, owner.getNodeLayout(edge.target()));
    }
}
