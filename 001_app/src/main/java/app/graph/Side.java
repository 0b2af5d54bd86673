package app.graph;

/**
 * A position on a node side, from the leading end to the trailing end.
 */
public final class Side {

    public static final Side LEADING = new Side(0);
    public static final Side NEAR_LEADING = new Side(1);
    public static final Side CENTER = new Side(2);
    public static final Side NEAR_TRAILING = new Side(3);
    public static final Side TRAILING = new Side(4);

    private final int position;

    private Side(int position) {
        this.position = position;
    }

    public boolean isLeading() {
        return position == 0;
    }

    public boolean isNearLeading() {
        return position == 1;
    }

    public boolean isNearTrailing() {
        return position == 3;
    }

    public boolean isTrailing() {
        return position == 4;
    }
}
