package app.geom;

public class Bend implements Handle {

    private double x;
    private double y;

    public Bend(Point point) {
        this(point.x, point.y);
    }

    public Bend(Vector position) {
        this(position.x, position.y);
    }

    private Bend(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public Point getPoint() {
        return new Point(x, y);
    }

    public Vector getPosition() {
        return new Vector(x, y);
    }

    public void setPosition(Vector position) {
        this.x = position.x;
        this.y = position.y;
    }
}
