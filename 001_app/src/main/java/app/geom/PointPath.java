package app.geom;

import java.util.List;

/**
 * The points of a path, in order.
 */
public class PointPath {

    private final List points;

    public PointPath(List points) {
        this.points = points;
    }

    public PointCursor cursor() {
        return new PointCursor(points);
    }
}
