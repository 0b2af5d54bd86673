package app.graph;

import app.geom.Point;
import app.geom.PointPath;
import app.geom.Rectangle;
import app.reflect.DataMap;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Node;
import app.reflect.NodeCursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayoutGraph {

    public static boolean enabled = false;

    private final List nodeList = new ArrayList();
    private final List edgeList = new ArrayList();
    private final Map bounds = new HashMap();
    private final Map bends = new HashMap();
    private final Map sourcePoints = new HashMap();
    private final Map targetPoints = new HashMap();
    private final Map dataMaps = new HashMap();
    private final Map labels = new HashMap();

    public LayoutGraph() {
    }

    public Node createNode() {
        Node node = new Node(this, nodeList.size());
        nodeList.add(node);
        bounds.put(node, new Rectangle(0, 0, 30, 30));
        return node;
    }

    public Edge createEdge(Node source, Node target) {
        Edge edge = new Edge(source, target, edgeList.size());
        edgeList.add(edge);
        bends.put(edge, new ArrayList());
        return edge;
    }

    public void addNode(Node node) {
        if (!nodeList.contains(node)) {
            nodeList.add(node);
        }
    }

    public void removeNode(Node node) {
        nodeList.remove(node);
    }

    public void removeEdge(Edge edge) {
        edgeList.remove(edge);
    }

    public Node node(LayoutNode layoutNode) {
        return layoutNode.node();
    }

    public NodeCursor nodes() {
        return new NodeCursor(new ArrayList(nodeList));
    }

    public EdgeCursor edges() {
        return new EdgeCursor(new ArrayList(edgeList));
    }

    public Rectangle getBounds(Node node) {
        return (Rectangle) bounds.get(node);
    }

    public void setBounds(Node node, double x, double y, double width, double height) {
        bounds.put(node, new Rectangle(x, y, width, height));
    }

    public void setLocation(Node node, double x, double y) {
        Rectangle r = getBounds(node);
        bounds.put(node, new Rectangle(x, y, r.width, r.height));
    }

    public void setLocation(Node node, Point p) {
        setLocation(node, p.x, p.y);
    }

    public void setNodeLayout(Node node, Rectangle layout) {
        bounds.put(node, layout);
    }

    public double getX(Node node) {
        return getBounds(node).x;
    }

    public double getY(Node node) {
        return getBounds(node).y;
    }

    public double getWidth(Node node) {
        return getBounds(node).width;
    }

    public double getHeight(Node node) {
        return getBounds(node).height;
    }

    public Rectangle getBoundingBox() {
        if (nodeList.isEmpty()) {
            return new Rectangle(0, 0, -1, -1);
        }
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (int i = 0; i < nodeList.size(); i++) {
            Rectangle r = getBounds((Node) nodeList.get(i));
            minX = Math.min(minX, r.x);
            minY = Math.min(minY, r.y);
            maxX = Math.max(maxX, r.x + r.width);
            maxY = Math.max(maxY, r.y + r.height);
        }
        for (int i = 0; i < edgeList.size(); i++) {
            List path = getPath((Edge) edgeList.get(i));
            for (int j = 0; j < path.size(); j++) {
                Point p = (Point) path.get(j);
                minX = Math.min(minX, p.x);
                minY = Math.min(minY, p.y);
                maxX = Math.max(maxX, p.x);
                maxY = Math.max(maxY, p.y);
            }
        }
        return new Rectangle(minX, minY, maxX - minX, maxY - minY);
    }

    public Point getCenter(Node node) {
        Rectangle r = getBounds(node);
        return new Point(r.x + r.width / 2, r.y + r.height / 2);
    }

    public Point getSourcePoint(Edge edge) {
        Point p = (Point) sourcePoints.get(edge);
        return p != null ? p : getCenter(edge.source());
    }

    public Point getTargetPoint(Edge edge) {
        Point p = (Point) targetPoints.get(edge);
        return p != null ? p : getCenter(edge.target());
    }

    public void setSourcePoint(Edge edge, Point p) {
        sourcePoints.put(edge, p);
    }

    public void setTargetPoint(Edge edge, Point p) {
        targetPoints.put(edge, p);
    }

    public void setBends(Edge edge, List points) {
        bends.put(edge, new ArrayList(points));
    }

    public List getPath(Edge edge) {
        List path = new ArrayList();
        path.add(getSourcePoint(edge));
        path.addAll((List) bends.get(edge));
        path.add(getTargetPoint(edge));
        return path;
    }

    public EdgeLayout getEdgeLayout(Edge edge) {
        return new EdgeLayout(getPath(edge));
    }

    public List<EdgeLabel> getLabels(Edge edge) {
        List<EdgeLabel> list = (List<EdgeLabel>) labels.get(edge);
        if (list == null) {
            list = new ArrayList();
            labels.put(edge, list);
        }
        return list;
    }

    public PointPath getEndpoint(Edge edge) {
        return new PointPath(getPath(edge));
    }

    public DataMap getDataMap(Object key) {
        return (DataMap) dataMaps.get(key);
    }

    public void addDataMap(Object key, DataMap map) {
        dataMaps.put(key, map);
    }

    public void removeDataMap(Object key) {
        dataMaps.remove(key);
    }
}
