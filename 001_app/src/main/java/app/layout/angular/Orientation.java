package app.layout.angular;

class Orientation {

    private Orientation() {
    }

    static boolean isAbove(double ax, double ay, double bx, double by) {
        return ax * by - ay * bx >= 0;
    }
}
