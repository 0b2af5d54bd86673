package app.reflect;

public class NodeList extends ItemList {

    public NodeList() {
    }

    public NodeList(NodeCursor cursor) {
        for (; cursor.ok(); cursor.next()) {
            add(cursor.node());
        }
    }

    public NodeCursor cursor() {
        return new NodeCursor(toList());
    }

    public NodeCursor nodes() {
        return cursor();
    }

    public Node[] toNodeArray() {
        return (Node[]) toList().toArray(new Node[0]);
    }
}
