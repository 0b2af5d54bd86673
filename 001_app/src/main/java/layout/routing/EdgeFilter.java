package layout.routing;

import app.graph.LayoutGraph;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.EdgeMap;

import java.util.Iterator;
import java.util.Map;

public class EdgeFilter {

    public static final Object DIRECTION_KEY = "layout.routing.EdgeFilter.DIRECTION_KEY";
    public static final Object NODE_PLACER_KEY = "layout.routing.EdgeFilter.NODE_PLACER_KEY";

    private EdgeStyle edgeStyle = new DefaultEdgeStyle();
    private EdgeMap layouts;

    public EdgeStyle getEdgeStyle() {
        return edgeStyle;
    }

    public void setEdgeStyle(EdgeStyle edgeStyle) {
        this.edgeStyle = edgeStyle;
    }

    public static boolean matches(Node node, int filterMode) {
        return filterMode != 0 && node.outDegree() > 0;
    }

    public static boolean accepts(Node node, NodeInfo info) {
        return info == null;
    }

    public Object getLayoutNode(Node node) {
        return layouts != null ? layouts.get(node) : null;
    }

    private EdgeStyle styleOf(LayoutGraph graph, Node node) {
        app.reflect.DataMap styles = graph.getDataMap(NODE_PLACER_KEY);
        Object style = styles != null ? styles.get(node) : null;
        return style instanceof EdgeStyle ? (EdgeStyle) style : edgeStyle;
    }

    public void doLayout(LayoutGraph graph) {
        layouts = new EdgeMap();
        EdgeMap routes = new EdgeMap();
        EdgeMap directions = new EdgeMap();
        graph.addDataMap(DIRECTION_KEY, directions);
        try {
            for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
                Node node = nc.node();
                if (node.inDegree() == 0) {
                    assign(graph, node, directions);
                    place(graph, node, routes, directions);
                }
            }
            for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
                for (EdgeCursor ec = nc.node().outEdges(); ec.ok(); ec.next()) {
                    Object route = routes.get(ec.edge());
                    if (route instanceof EdgeLayout) {
                        ((EdgeLayout) route).write(graph);
                    }
                }
            }
        } finally {
            graph.removeDataMap(DIRECTION_KEY);
        }
    }

    private void assign(LayoutGraph graph, Node node, EdgeMap directions) {
        EdgeStyle style = styleOf(graph, node);
        style.createPlacement(this, graph, node);
        style.assignBranches(node, directions);
        for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
            assign(graph, ec.edge().target(), directions);
        }
    }

    private void place(LayoutGraph graph, Node node, EdgeMap routes, EdgeMap directions) {
        for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
            place(graph, ec.edge().target(), routes, directions);
        }
        graph.setLocation(node, 0, 0);
        Object direction = directions.get(node);
        byte side = 0;
        if (direction instanceof app.layout.Direction) {
            side = (byte) Integer.numberOfTrailingZeros(((app.layout.Direction) direction).getValue());
        }
        NodeLayout layout = styleOf(graph, node).placeNodes(layouts, routes, graph, node, side);
        if (layout instanceof EdgeLayout2) {
            EdgeLayout2 children = null;
            for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
                Object child = layouts.get(ec.edge().target());
                if (!(child instanceof EdgeLayout2)) {
                    continue;
                }
                if (children == null) {
                    children = new EdgeLayout2(graph, (EdgeLayout2) child);
                } else {
                    children.add((EdgeLayout2) child);
                }
            }
            if (children != null) {
                ((EdgeLayout2) layout).add(children);
            }
        }
        layouts.set(node, layout);
    }
}
