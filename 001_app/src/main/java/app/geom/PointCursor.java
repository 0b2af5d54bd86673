package app.geom;

import app.reflect.Cursor;

import java.util.List;

public class PointCursor extends Cursor {

    public PointCursor(List points) {
        super(points);
    }

    public Point point() {
        return (Point) current();
    }
}
