package app.geom;

public class LineSegment {

    private final Point start;
    private final Point end;

    public LineSegment(Point start, Point end) {
        this.start = start;
        this.end = end;
    }

    public Point getStart() {
        return start;
    }

    public Point getEnd() {
        return end;
    }

    public double getDeltaX() {
        return end.x - start.x;
    }

    public double getDeltaY() {
        return end.y - start.y;
    }

    public Point getDirection() {
        return new Point(getDeltaX(), getDeltaY());
    }

    public double getLength() {
        return Point.distance(start, end);
    }

    public Rectangle getBounds() {
        double minX = Math.min(start.x, end.x);
        double minY = Math.min(start.y, end.y);
        return new Rectangle(minX, minY, Math.abs(getDeltaX()), Math.abs(getDeltaY()));
    }

    public boolean contains(Point p) {
        double cross = getDeltaX() * (p.y - start.y) - getDeltaY() * (p.x - start.x);
        if (Math.abs(cross) > 1.0E-6 * Math.max(1.0, getLength())) {
            return false;
        }
        return p.x >= Math.min(start.x, end.x) - 1.0E-6 && p.x <= Math.max(start.x, end.x) + 1.0E-6
                && p.y >= Math.min(start.y, end.y) - 1.0E-6 && p.y <= Math.max(start.y, end.y) + 1.0E-6;
    }

    public String toString() {
        return start + "-" + end;
    }
}
