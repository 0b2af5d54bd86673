package app.graph;

import app.geom.Point;

import java.util.List;

/**
 * The points of an edge path from source to target.
 */
public class EdgeLayout {

    private final List points;

    public EdgeLayout(List points) {
        this.points = points;
    }

    public Point getPoint(int index) {
        return (Point) points.get(index);
    }

    public double getLength() {
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            length += Point.distance(getPoint(i - 1), getPoint(i));
        }
        return length;
    }

    /**
     * The point at the given ratio of the path length.
     */
    public Point pointAt(double ratio) {
        double remaining = ratio * getLength();
        for (int i = 1; i < points.size(); i++) {
            Point a = getPoint(i - 1);
            Point b = getPoint(i);
            double d = Point.distance(a, b);
            if (remaining <= d || i == points.size() - 1) {
                double t = d > 0 ? Math.min(1, remaining / d) : 0;
                return new Point(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t);
            }
            remaining -= d;
        }
        return points.isEmpty() ? new Point(0, 0) : getPoint(0);
    }
}
