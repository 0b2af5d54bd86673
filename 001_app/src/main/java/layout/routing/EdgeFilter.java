package layout.routing;

import app.geom.Point;
import app.graph.LayoutGraph;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.EdgeMap;

import java.util.HashMap;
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
        return matches(node, info.owner.filterMode);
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
        Map placements = new HashMap();
        graph.addDataMap(DIRECTION_KEY, directions);
        try {
            for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
                Node node = nc.node();
                if (node.inDegree() == 0) {
                    assign(graph, node, directions, placements);
                    place(graph, node, routes, directions, placements);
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

    private void assign(LayoutGraph graph, Node node, EdgeMap directions, Map placements) {
        EdgeStyle style = styleOf(graph, node);
        node.sortOutEdges(style.getComparator());
        BranchLayout placement = style.createPlacement(this, graph, node);
        if (placement != null) {
            placements.put(node, placement);
        }
        style.assignBranches(node, directions);
        for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
            assign(graph, ec.edge().target(), directions, placements);
        }
    }

    private void place(LayoutGraph graph, Node node, EdgeMap routes, EdgeMap directions, Map placements) {
        for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
            place(graph, ec.edge().target(), routes, directions, placements);
        }
        graph.setLocation(node, 0, 0);
        Object direction = directions.get(node);
        byte side = 0;
        if (direction instanceof app.layout.Direction) {
            side = (byte) Integer.numberOfTrailingZeros(((app.layout.Direction) direction).getValue());
        }
        EdgeStyle style = styleOf(graph, node);
        LayoutSettings settings = style instanceof AbstractLayouter ? ((AbstractLayouter) style).settings : LayoutSettings.DEFAULT;
        EdgeLayout2 subtree = new EdgeLayout2(graph, node);
        for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
            Node child = ec.edge().target();
            subtree.add(EdgeLayout2.copyOf(graph, layouts.get(child), child));
        }
        AbstractLayouter.transform(graph, subtree, settings);
        BranchLayout placement = (BranchLayout) placements.get(node);
        if (placement != null) {
            placement.before(layouts);
        }
        layouts.set(node, style.placeNodes(layouts, routes, graph, node, side));
        if (placement != null) {
            placement.after(layouts);
        }
        LayoutSettings inverse = settings.inverse();
        Point shift = AbstractLayouter.transform(graph, subtree, inverse);
        for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
            Object route = routes.get(ec.edge());
            if (route instanceof EdgeLayout) {
                ((EdgeLayout) route).transform(inverse, shift.x, shift.y, graph);
            }
        }
    }
}
