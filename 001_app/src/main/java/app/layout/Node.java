package app.layout;

import app.geom.Handle;
import app.geom.Vector;

public class Node {

    private final Vector weight;
    private final Handle handle;

    public Node(Vector weight, Handle handle) {
        this.weight = weight;
        this.handle = handle;
    }

    public Vector getWeight() {
        return weight;
    }

    public Handle getHandle() {
        return handle;
    }
}
