package app.connector;

import app.reflect.Node;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

class BranchSubgraph {

    private final GraphView view;
    private Color highlightColor = Color.ORANGE;

    BranchSubgraph(GraphView view) {
        this.view = view;
    }

    GraphView getView() {
        return view;
    }

    Color getHighlightColor() {
        return highlightColor;
    }

    void setHighlightColor(Color color) {
        this.highlightColor = color;
    }

    static Rectangle2D highlightBounds(BranchSubgraph subgraph, RouteRequest graph, Node node, boolean horizontal) {
        GraphNode view = graph.getGraphNode(node);
        return horizontal
                ? new Rectangle2D.Double(view.getX() - 2, view.getCenterY() - 1, view.getWidth() + 4, 2)
                : new Rectangle2D.Double(view.getCenterX() - 1, view.getY() - 2, 2, view.getHeight() + 4);
    }

    static void paintHighlight(BranchSubgraph subgraph, Graphics2D gfx, RouteRequest graph, Node node, boolean horizontal) {
        gfx.fill(highlightBounds(subgraph, graph, node, horizontal));
    }
}
