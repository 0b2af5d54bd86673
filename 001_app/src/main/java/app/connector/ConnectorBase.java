package app.connector;

import app.reflect.Edge;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class ConnectorBase {

    protected final List handles = new ArrayList();
    protected GeneralPath outline = new GeneralPath();
    private RouteRequest graph;
    private Edge edge;
    private Anchor sourceAnchor = Anchor.CENTER;
    private Anchor targetAnchor = Anchor.CENTER;

    protected ConnectorBase() {
    }

    protected ConnectorBase(ConnectorBase original) {
        sourceAnchor = original.sourceAnchor;
        targetAnchor = original.targetAnchor;
    }

    public abstract ConnectorBase createCopy(ConnectorBase original);

    protected abstract byte routeBetween(Point2D sourcePoint, Point2D targetPoint);

    void bind(RouteRequest graph, Edge edge) {
        this.graph = graph;
        this.edge = edge;
    }

    public Edge getEdge() {
        return edge;
    }

    public GraphNode getSourceNode() {
        return graph.getGraphNode(edge.source());
    }

    public GraphNode getTargetNode() {
        return graph.getGraphNode(edge.target());
    }

    public Anchor getSourceAnchor() {
        return sourceAnchor;
    }

    public void setSourceAnchor(Anchor anchor) {
        this.sourceAnchor = anchor;
    }

    public Anchor getTargetAnchor() {
        return targetAnchor;
    }

    public void setTargetAnchor(Anchor anchor) {
        this.targetAnchor = anchor;
    }

    public int getKind() {
        return handles.size();
    }

    public List getHandles() {
        return new ArrayList(handles);
    }

    public GeneralPath getPath() {
        return outline;
    }

    public void refresh() {
        if (edge == null || graph == null) {
            return;
        }
        GraphNode source = getSourceNode();
        GraphNode target = getTargetNode();
        routeBetween(new Point2D.Double(sourceAnchor.xOn(source), sourceAnchor.yOn(source)),
                new Point2D.Double(targetAnchor.xOn(target), targetAnchor.yOn(target)));
    }

    public void writeSettings(ObjectOutputStream out) throws IOException {
    }

    public void readSettings(ObjectInputStream in) throws IOException, ClassNotFoundException {
    }
}
