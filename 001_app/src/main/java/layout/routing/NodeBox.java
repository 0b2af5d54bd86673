package layout.routing;

public class NodeBox {

    private final double x;
    private final double width;

    NodeBox(double x, double width) {
        this.x = x;
        this.width = width;
    }

    public double getX() {
        return x;
    }

    public double getWidth() {
        return width;
    }
}
