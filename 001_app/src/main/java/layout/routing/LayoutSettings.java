package layout.routing;

public class LayoutSettings {

    public static final LayoutSettings DEFAULT = new LayoutSettings(1, 0, 0, 1);

    private final double m00;
    private final double m01;
    private final double m10;
    private final double m11;

    public LayoutSettings(double m00, double m01, double m10, double m11) {
        this.m00 = m00;
        this.m01 = m01;
        this.m10 = m10;
        this.m11 = m11;
    }

    LayoutSettings inverse() {
        double det = m00 * m11 - m01 * m10;
        return new LayoutSettings(m11 / det, -m01 / det, -m10 / det, m00 / det);
    }

    boolean isIdentity() {
        return m00 == 1 && m01 == 0 && m10 == 0 && m11 == 1;
    }

    double transformX(double x, double y) {
        return m00 * x + m01 * y;
    }

    double transformY(double x, double y) {
        return m10 * x + m11 * y;
    }
}
