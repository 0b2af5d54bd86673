package app.reflect;

public class ItemNode {

    Object item;
    ItemNode next;
    ItemNode previous;

    ItemNode(Object item) {
        this.item = item;
    }

    public Object item() {
        return item;
    }

    public ItemNode next() {
        return next;
    }

    public ItemNode previous() {
        return previous;
    }
}
