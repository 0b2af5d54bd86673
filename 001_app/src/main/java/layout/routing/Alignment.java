package layout.routing;

public class Alignment {

    public static final Alignment LEADING = new Alignment(0);
    public static final Alignment CENTER = new Alignment(1);
    public static final Alignment TRAILING = new Alignment(2);
    public static final Alignment FILTERED = new Alignment(3);

    private final int mode;

    private Alignment(int mode) {
        this.mode = mode;
    }

    public void align(EdgeLayout2 layout, double variant, double distance) {
        layout.setAlignment(this, distance);
    }

    void alignOver(EdgeLayout2 layout, Bounds children, double distance) {
        double height = layout.graph.getBounds(layout.root).height;
        switch (mode) {
            case 0:
                layout.setY(children.getMinY());
                break;
            case 1:
                layout.setY(children.getCenterY() - height / 2);
                break;
            case 2:
                layout.setY(children.getMaxY() - height);
                break;
            default:
                layout.setY(children.getMinY() + distance);
                break;
        }
    }
}
