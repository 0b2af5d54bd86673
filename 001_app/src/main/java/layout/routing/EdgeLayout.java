package layout.routing;

import app.geom.Bend;
import app.geom.Interval;
import app.geom.Point;
import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.reflect.Edge;

import java.util.ArrayList;
import java.util.List;

public class EdgeLayout {

    private final AbstractLayouter owner;
    private final Edge edge;
    private final EdgeLayout2 target;
    private final List bends = new ArrayList();
    private int segment;
    private int mode;
    private int corner;
    private int side;
    private int sourceSide = -1;
    private double originX;
    private double originY;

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
        Rectangle child = owner.layoutGraph.getBounds(edge.target());
        target.move(parent.x + parent.width + owner.spacing - target.getBounds().getMinX(),
                parent.y + parent.height / 2 + position - (child.y + child.height / 2));
    }

    public void setSegment(int segment) {
        this.segment = segment;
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
        sourceSide = 0;
    }

    public void attachToMaxSide(int index) {
        sourceSide = 1;
    }

    public int getSourceSide() {
        return sourceSide;
    }

    public void setBend(Bend bend) {
        bends.clear();
        bends.add(bend);
    }

    public void addBend(Bend bend) {
        bends.add(bend);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void apply() {
        owner.routes.put(edge, this);
        Rectangle parent = sourceBox();
        originX = parent.x;
        originY = parent.y;
    }

    public void commit() {
        apply();
    }

    public void finishEdge() {
        apply();
    }

    void write(LayoutGraph graph) {
        Rectangle parent = graph.getBounds(edge.source());
        List points = new ArrayList();
        for (int i = 0; i < bends.size(); i++) {
            Point p = ((Bend) bends.get(i)).getPoint();
            points.add(new Point(p.x + parent.x - originX, p.y + parent.y - originY));
        }
        graph.setBends(edge, points);
    }
}
