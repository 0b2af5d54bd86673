package app.graph;

/**
 * An entry of an edge's earlier path: its kind code (255 = not shown) and whether it is flagged.
 */
public class PathEntry {

    private final int code;
    private final boolean flagged;

    public PathEntry(int code, boolean flagged) {
        this.code = code;
        this.flagged = flagged;
    }

    public int getCode() {
        return code;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
