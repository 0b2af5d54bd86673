package layout.routing;

import app.geom.Bend;
import app.geom.Interval;
import app.geom.Point;
import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.reflect.Edge;
import app.reflect.EdgeCursor;

import java.util.ArrayList;
import java.util.List;

public class EdgeLayout {

    private final AbstractLayouter owner;
    private final Edge edge;
    private final EdgeLayout2 target;
    private final List bends = new ArrayList();
    private final List points = new ArrayList();
    private boolean orthogonal;
    private boolean attached;
    private double targetX;
    private double targetY;

    EdgeLayout(AbstractLayouter owner, Edge edge, EdgeLayout2 target) {
        this.owner = owner;
        this.edge = edge;
        this.target = target;
    }

    private Rectangle sourceBox() {
        return owner.layoutGraph.getBounds(edge.source());
    }

    public Edge getEdge() {
        return edge;
    }

    public void setPosition(int position) {
        Rectangle parent = sourceBox();
        double lowest = parent.y;
        for (EdgeCursor ec = edge.source().outEdges(); ec.ok() && ec.edge() != edge; ec.next()) {
            lowest = Math.max(lowest, owner.getNodeLayout(ec.edge().target()).getBounds().getMaxY() + owner.spacing);
        }
        Bounds b = target.getBounds();
        target.move(parent.x + parent.width + owner.spacing - b.getMinX(), lowest + position - b.getMinY());
    }

    public void setSegment(int segment) {
    }

    public Interval getRange() {
        Bounds b = target.getBounds();
        return new Interval(b.getMinY(), b.getMaxY(), b.getMinX());
    }

    public double getCoordinate() {
        Rectangle parent = sourceBox();
        return parent.y + parent.height / 2;
    }

    public void attachToMinSide(int index) {
        attached = true;
    }

    public void attachToMaxSide(int index) {
        attached = true;
    }

    public void setBend(Bend bend) {
        bends.clear();
        bends.add(bend);
    }

    public void addBend(Bend bend) {
        bends.add(bend);
    }

    public void setMode(int mode) {
        orthogonal = mode != 0;
    }

    public void setCorner(int corner) {
        orthogonal = corner != 0;
    }

    public void setSide(int side) {
    }

    public void apply() {
        owner.routes.put(edge, this);
    }

    public void commit() {
        apply();
    }

    public void finishEdge() {
        apply();
    }

    void anchor(LayoutGraph graph) {
        Rectangle s = graph.getBounds(edge.source());
        Rectangle t = graph.getBounds(edge.target());
        double sy = s.y + s.height / 2;
        double ty = t.y + t.height / 2;
        points.clear();
        if (orthogonal) {
            for (int i = 0; i < bends.size(); i++) {
                Point p = ((Bend) bends.get(i)).getPoint();
                points.add(new Point(t.x + p.y, sy + p.x));
                points.add(new Point(t.x + p.y, ty));
            }
        } else if (attached && bends.isEmpty()) {
            points.add(new Point(t.x + t.width / 2, sy));
        } else {
            for (int i = 0; i < bends.size(); i++) {
                Point p = ((Bend) bends.get(i)).getPoint();
                points.add(new Point(s.x + p.x, s.y + p.y));
            }
        }
        targetX = t.x;
        targetY = t.y;
    }

    void transform(LayoutSettings settings, double dx, double dy, LayoutGraph graph) {
        for (int i = 0; i < points.size(); i++) {
            Point p = AbstractLayouter.transformPoint(settings, (Point) points.get(i));
            points.set(i, new Point(p.x + dx, p.y + dy));
        }
        Rectangle t = graph.getBounds(edge.target());
        targetX = t.x;
        targetY = t.y;
    }

    void write(LayoutGraph graph) {
        Rectangle t = graph.getBounds(edge.target());
        List path = new ArrayList();
        for (int i = 0; i < points.size(); i++) {
            Point p = (Point) points.get(i);
            path.add(new Point(p.x + t.x - targetX, p.y + t.y - targetY));
        }
        graph.setBends(edge, path);
    }
}
