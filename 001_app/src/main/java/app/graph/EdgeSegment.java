package app.graph;

import app.geom.Point;
import app.geom.Rectangle;

/**
 * A straight piece of an edge path with its kind; kind 255 marks a piece that is not shown.
 */
public class EdgeSegment {

    public static final int HIDDEN = 255;

    private final Point start;
    private final Point end;
    private final int type;

    public EdgeSegment(Point start, Point end, int type) {
        this.start = start;
        this.end = end;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Rectangle getBounds() {
        return new Rectangle(Math.min(start.x, end.x), Math.min(start.y, end.y),
                Math.abs(end.x - start.x), Math.abs(end.y - start.y));
    }
}
