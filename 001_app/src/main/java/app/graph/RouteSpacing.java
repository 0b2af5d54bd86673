package app.graph;

/**
 * The extra length a route keeps at an end whose port is fixed to a side (1 = up, 2 = right, 3 = down, 4 = left; 0 =
 * any side), split by the direction the end segment runs in.
 */
public final class RouteSpacing {

    public final double positiveGap;
    public final double negativeGap;
    public final double centerGap;
    public final double lateralGap;

    private RouteSpacing(double positiveGap, double negativeGap, double centerGap, double lateralGap) {
        this.positiveGap = positiveGap;
        this.negativeGap = negativeGap;
        this.centerGap = centerGap;
        this.lateralGap = lateralGap;
    }

    public static RouteSpacing of(double gap, int side) {
        return new RouteSpacing(side == 2 ? gap : 0, side == 4 ? gap : 0, side == 3 ? gap : 0, side == 1 ? gap : 0);
    }
}
