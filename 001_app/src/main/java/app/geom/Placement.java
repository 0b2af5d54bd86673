package app.geom;

/**
 * Where a label sits on an edge path: at a ratio of the path length (0 = source end, 1 = target end), moved across by
 * an offset.
 */
public class Placement {

    private final double ratio;
    private final double offset;

    public Placement(double ratio, double offset) {
        this.ratio = ratio;
        this.offset = offset;
    }

    public double getRatio() {
        return ratio;
    }

    public double getOffset() {
        return offset;
    }
}
