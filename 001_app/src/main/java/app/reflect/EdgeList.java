package app.reflect;

public class EdgeList extends ItemList {

    public EdgeList() {
    }

    public EdgeCursor cursor() {
        return new EdgeCursor(toList());
    }

    public EdgeCursor edges() {
        return cursor();
    }
}
