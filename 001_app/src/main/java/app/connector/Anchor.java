package app.connector;

public class Anchor {

    public static final Anchor CENTER = new Anchor(0, 0);

    private final double dx;
    private final double dy;

    public Anchor(double dx, double dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public double xOn(GraphNode node) {
        return node.getCenterX() + dx;
    }

    public double yOn(GraphNode node) {
        return node.getCenterY() + dy;
    }
}
