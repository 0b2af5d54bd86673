package layout.routing;

class Vector {

    private final double x;
    private final double y;

    private Vector(double x, double y) {
        this.x = x;
        this.y = y;
    }

    static Vector of(double x, double y) {
        return new Vector(x, y);
    }

    Vector transform(LayoutSettings settings) {
        return new Vector(settings.transformX(x, y), settings.transformY(x, y));
    }

    double get(int i) {
        return i == 0 ? x : y;
    }
}
