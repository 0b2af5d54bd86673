package app.graph.layout;

import app.geom.Point;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.EdgeList;
import app.graph.LayoutGraph;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * A stage that routes the edges of a graph, keeping route data per edge.
 */
public abstract class EdgeRoutingStage {

    protected double tolerance;
    protected boolean satisfied;
    protected boolean needsBoundsCheck;
    protected boolean fixedLayout;
    protected boolean noPreset;
    protected boolean hasBias;
    protected boolean exactMode;
    protected double pitch;
    protected Point gridOrigin;
    protected final Map nodes = new HashMap();

    protected RouteData getNode(Edge edge) {
        return (RouteData) nodes.get(edge);
    }

    /**
     * The edges that may be routed as one group: the candidates, if there are at least two of them and no edge is
     * left unfixed.
     */
    protected HashSet findGroupEdges(LayoutGraph graph, EdgeList unfixed, EdgeList candidates) {
        if (!unfixed.isEmpty() || candidates.size() < 2) {
            return null;
        }
        HashSet set = new HashSet();
        for (EdgeCursor c = candidates.cursor(); c.ok(); c.next()) {
            set.add(c.edge());
        }
        return set;
    }
}
