package app.reflect;

import java.util.List;

public class NodeCursor extends Cursor {

    public NodeCursor(List nodes) {
        super(nodes);
    }

    public Node node() {
        return current();
    }

    public Node current() {
        return (Node) super.current();
    }
}
