package app.geom;

/**
 * A box whose height runs along an up vector; the bounding box encloses it.
 */
public class OrientedBox {

    private final Point anchor;
    private final double width;
    private final double height;
    private final double upX;
    private final double upY;

    public OrientedBox(Point anchor, double width, double height, double upX, double upY) {
        this.anchor = anchor;
        this.width = width;
        this.height = height;
        double length = Math.sqrt(upX * upX + upY * upY);
        this.upX = upX / length;
        this.upY = upY / length;
    }

    public Rectangle getBoundingBox() {
        double rightX = -upY;
        double rightY = upX;
        double[] xs = {anchor.x, anchor.x + upX * height, anchor.x + upX * height + rightX * width, anchor.x + rightX * width};
        double[] ys = {anchor.y, anchor.y + upY * height, anchor.y + upY * height + rightY * width, anchor.y + rightY * width};
        double minX = xs[0], maxX = xs[0], minY = ys[0], maxY = ys[0];
        for (int i = 1; i < 4; i++) {
            minX = Math.min(minX, xs[i]);
            maxX = Math.max(maxX, xs[i]);
            minY = Math.min(minY, ys[i]);
            maxY = Math.max(maxY, ys[i]);
        }
        return new Rectangle(minX, minY, maxX - minX, maxY - minY);
    }
}
