package app.reflect;

import java.util.List;

public class EdgeCursor extends Cursor {

    public EdgeCursor(List edges) {
        super(edges);
    }

    public Edge edge() {
        return current();
    }

    public Edge current() {
        return (Edge) super.current();
    }
}
