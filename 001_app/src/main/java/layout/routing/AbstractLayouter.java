package layout.routing;

import app.geom.Point;
import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.layout.Direction;
import app.reflect.DataMap;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Node;
import app.reflect.EdgeMap;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AbstractLayouter implements EdgeStyle {

    protected final LayoutSettings settings;
    protected LayoutGraph layoutGraph;
    protected DataMap layouts;
    protected double spacing = 20.0;
    protected double distance = 20.0;
    protected double gap = 20.0;
    protected int filterMode;
    protected int alignVariant;
    protected int orientation;
    protected final NodeInfo nodeInfo = new NodeInfo(this);
    final Map routes = new HashMap();
    Node currentRoot;

    protected AbstractLayouter(LayoutSettings settings) {
        this.settings = settings;
    }

    public void setSpacing(double spacing) {
        this.spacing = spacing;
        this.distance = spacing;
        this.gap = spacing;
    }

    public double getSpacing() {
        return spacing;
    }

    protected abstract byte getPortOffset(Node node);

    protected abstract EdgeLayout2 layoutSubtree(Node node, byte side);

    public void assignBranches(Node root, EdgeMap placements) {
        for (EdgeCursor ec = root.outEdges(); ec.ok(); ec.next()) {
            Node child = ec.edge().target();
            placements.put(child, placementOf(getPortOffset(child)));
        }
    }

    public NodeLayout placeNodes(DataMap layouts, DataMap edgeLayouts, LayoutGraph graph, Node root, byte side) {
        this.layouts = layouts;
        this.layoutGraph = graph;
        routes.clear();
        currentRoot = root;
        EdgeLayout2 layout = layoutSubtree(root, side);
        layout.addChild(0);
        for (Iterator it = routes.values().iterator(); it.hasNext(); ) {
            EdgeLayout route = (EdgeLayout) it.next();
            route.anchor(graph);
            ((EdgeMap) edgeLayouts).set(route.getEdge(), route);
        }
        return layout.toNodeLayout();
    }

    static Point transform(LayoutGraph graph, NodeLayout subtree, LayoutSettings transformation) {
        if (transformation.isIdentity()) {
            return new Point(0, 0);
        }
        List nodes = subtree.getNodes();
        for (int i = 0; i < nodes.size(); i++) {
            Node node = (Node) nodes.get(i);
            Bounds b = new Bounds(graph.getBounds(node));
            b.transformInto(transformation, b);
            graph.setBounds(node, b.getMinX(), b.getMinY(), b.getWidth(), b.getHeight());
        }
        Rectangle r = graph.getBounds(subtree.root);
        subtree.move(-r.x, -r.y);
        return new Point(-r.x, -r.y);
    }

    public BranchLayout createPlacement(EdgeFilter filter, LayoutGraph graph, Node root) {
        return null;
    }

    public Comparator getComparator() {
        return null;
    }

    protected EdgeLayout2 createNodeLayout(Node node) {
        EdgeLayout2 layout = EdgeLayout2.copyOf(layoutGraph, layouts != null ? layouts.get(node) : null, node);
        layout.owner = this;
        return layout;
    }

    protected EdgeLayout2 getNodeLayout(Node node) {
        Object stored = layouts != null ? layouts.get(node) : null;
        if (stored instanceof EdgeLayout2) {
            ((EdgeLayout2) stored).owner = this;
            return (EdgeLayout2) stored;
        }
        EdgeLayout2 layout = createNodeLayout(node);
        if (layouts instanceof EdgeMap) {
            ((EdgeMap) layouts).set(node, layout);
        }
        return layout;
    }

    protected EdgeLayout createEdgeLayout(Edge edge, EdgeLayout2 target) {
        return new EdgeLayout(this, edge, target);
    }

    protected Constraints createConstraints(Node node, EdgeLayout2 layout) {
        return new Constraints(node);
    }

    protected Direction getDirection(Node node) {
        DataMap directions = layoutGraph != null ? layoutGraph.getDataMap(EdgeFilter.DIRECTION_KEY) : null;
        Object direction = directions != null ? directions.get(node) : null;
        return direction instanceof Direction ? (Direction) direction : Direction.ANY;
    }

    protected Object placementOf(byte side) {
        return Direction.of(1 << side);
    }

    protected Point pointOf(Edge edge) {
        Rectangle r = layoutGraph.getBounds(edge.source());
        return new Point(r.x + r.width / 2, r.y + r.height / 2);
    }

    static Point transformPoint(LayoutSettings transformation, Point p) {
        return new Point(transformation.transformX(p.x, p.y), transformation.transformY(p.x, p.y));
    }
}
