package layout.routing;

import app.geom.Interval;
import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.reflect.EdgeCursor;
import app.reflect.Node;

import java.util.Collections;

public class EdgeLayout2 extends NodeLayout {

    private Alignment alignment;
    private double alignmentDistance;
    private Interval range;
    private Interval segment;
    AbstractLayouter owner;

    EdgeLayout2(LayoutGraph graph, Node root) {
        super(graph, root, Collections.singletonList(root));
    }

    public EdgeLayout2(LayoutGraph graph, NodeLayout layout) {
        super(graph, layout.root, layout.nodes);
    }

    /** A copy of the layout stored for {@code node}, or the node alone when none is stored. */
    static EdgeLayout2 copyOf(LayoutGraph graph, Object stored, Node node) {
        return stored instanceof NodeLayout ? new EdgeLayout2(graph, (NodeLayout) stored) : new EdgeLayout2(graph, node);
    }

    private Rectangle rootBox() {
        return graph.getBounds(root);
    }

    public double width() {
        return getBounds().getWidth();
    }

    public double height() {
        return getBounds().getHeight();
    }

    public double getMaxX() {
        return getBounds().getMaxX();
    }

    public double getLeft() {
        return getBounds().getMinX();
    }

    public double getRight() {
        return getBounds().getMaxX();
    }

    public double getMinPosition() {
        return getBounds().getMinY();
    }

    public double getMaxPosition() {
        return getBounds().getMaxY();
    }

    public double getExtent() {
        return getBounds().getMaxY();
    }

    public double getStart() {
        return getBounds().getMaxX();
    }

    public double getCoordinate(int side) {
        Bounds b = getBounds();
        switch (side) {
            case 0:
                return b.getMinX();
            case 1:
                return b.getMinY();
            case 2:
                return b.getMaxX();
            default:
                return b.getMaxY();
        }
    }

    public double getCoord() {
        return getBounds().getMaxY();
    }

    public double getBaseline() {
        return getBounds().getMinY();
    }

    public double getOffset() {
        return getBounds().getMinX() - rootBox().x;
    }

    public double getPortOffset() {
        return rootBox().width / 2;
    }

    public NodeBox getNodeBox() {
        Rectangle r = rootBox();
        return new NodeBox(r.x - getBounds().getMinX(), r.width);
    }

    public Rectangle getBoundingBox() {
        Bounds b = getBounds();
        return new Rectangle(b.getMinX(), b.getMinY(), b.getWidth(), b.getHeight());
    }

    public double getMinXOffset() {
        return getBounds().getMinX() - rootBox().x;
    }

    public double getMaxXOffset() {
        return getBounds().getMaxX() - rootBox().x;
    }

    public double getCenterXOffset() {
        return getBounds().getCenterX() - rootBox().x;
    }

    public double getMinYOffset() {
        return getBounds().getMinY() - rootBox().y;
    }

    public double getMaxYOffset() {
        return getBounds().getMaxY() - rootBox().y;
    }

    public double getCenterYOffset() {
        return getBounds().getCenterY() - rootBox().y;
    }

    public void setX(double x) {
        move(x - rootBox().x, 0);
    }

    public void setY(double y) {
        move(0, y - rootBox().y);
    }

    public void shiftBy(double dy) {
        move(0, dy);
    }

    public void setOffset(double y) {
        move(0, y - getBounds().getMinY());
    }

    public void alignTo(Interval border, double distance) {
        move(border.getEnd() + distance - getBounds().getMinX(), 0);
    }

    public void offsetFrom(Interval border, double distance) {
        move(0, border.getEnd() + distance - getBounds().getMinY());
    }

    public void alignToMin(Interval border, double distance) {
        move(0, border.getLow() - distance - getBounds().getMaxY());
    }

    public void alignToMax(Interval border, double distance) {
        offsetFrom(border, distance);
    }

    public void placeAt(Interval border, double distance) {
        alignTo(border, distance);
    }

    public void assignRange(Interval border, double offset) {
        double origin = owner != null && owner.currentRoot != null ? graph.getBounds(owner.currentRoot).getMaxX() : 0;
        move(origin + border.getEnd() + offset - getBounds().getMinX(), 0);
    }

    public void attach(Interval border, double distance) {
        offsetFrom(border, distance);
    }

    public void restrictTo(Interval border) {
        border.raiseTo(getBounds().getMaxY());
    }

    public void clampTo(Interval border) {
        border.raiseTo(getBounds().getMaxX());
    }

    public void addInterval(Interval border) {
        clampTo(border);
    }

    public void place(Interval border, double distance) {
        border.set(-Double.MAX_VALUE, Double.MAX_VALUE, getBounds().getMaxX() + distance);
    }

    public Interval getSegment(int side) {
        if (segment == null) {
            segment = new Interval(getBounds().getMinX(), getBounds().getMaxX(), getCoordinate(side));
        }
        return segment;
    }

    public void setSegment(Interval segment) {
        this.segment = segment;
    }

    public void setRange(Interval range) {
        this.range = range;
    }

    public void setBounds(Interval bounds) {
        setRange(bounds);
    }

    public void setTrack(Interval track) {
    }

    public void setBounds(double x, double y, double width, double height) {
    }

    public Port getPort(int side) {
        return new Port();
    }

    public void setOrientation(int orientation) {
    }

    void setAlignment(Alignment alignment, double distance) {
        this.alignment = alignment;
        this.alignmentDistance = distance;
    }

    public void add(EdgeLayout2 other) {
        if (alignment != null) {
            alignment.alignOver(this, other.getBounds(), alignmentDistance);
            alignment = null;
        }
        for (int i = 0; i < other.nodes.size(); i++) {
            if (!nodes.contains(other.nodes.get(i))) {
                nodes.add(other.nodes.get(i));
            }
        }
    }

    public void addChild(EdgeLayout2 child) {
        add(child);
    }

    public void addChild(double gap) {
        EdgeLayout2 children = null;
        for (EdgeCursor ec = root.outEdges(); ec.ok(); ec.next()) {
            EdgeLayout2 child = owner.getNodeLayout(ec.edge().target());
            if (children == null) {
                children = new EdgeLayout2(graph, child);
            } else {
                children.add(child);
            }
        }
        if (children != null) {
            add(children);
        }
    }

    public void merge(EdgeLayout2 other) {
        add(other);
    }

    public NodeLayout toNodeLayout() {
        return this;
    }

    public void clear() {
        range = null;
        segment = null;
    }

    public void reset() {
        clear();
    }

    private void commit() {
        if (range != null) {
            range.raiseTo(getBounds().getMaxY());
        }
    }

    public void update() {
        commit();
    }

    public void complete() {
        commit();
    }

    public void finish() {
        commit();
    }

    public void normalize() {
        commit();
    }

    public void apply() {
        commit();
    }

    public static class Port {

        public void setOffset(double offset, double from, double to) {
        }
    }
}
