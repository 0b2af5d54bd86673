package app.graph;

/**
 * Data-map keys of the labels on the left and on the right of an edge.
 */
public final class LabelKeys {

    public static final Object LEFT = "LabelKeys.LEFT";
    public static final Object RIGHT = "LabelKeys.RIGHT";

    private LabelKeys() {
    }
}
