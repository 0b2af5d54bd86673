package app.geom;

public class Port {

    private final Handle handle;

    public Port(Handle handle) {
        this.handle = handle;
    }

    public Handle getHandle() {
        return handle;
    }

    public static boolean isWithin(Vector weight, Vector position, double epsilon) {
        return weight.distanceTo(position) < epsilon;
    }

    public static boolean isWithin(Vector weight, Bend bend, double epsilon) {
        return isWithin(weight, bend.getPosition(), epsilon);
    }
}
