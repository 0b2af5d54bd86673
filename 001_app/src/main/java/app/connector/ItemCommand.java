package app.connector;

/**
 * Switchable that hands its item to the handler of its owner.
 * @see SelectionSupport
 */
class ItemCommand implements Switchable {
    private final GraphNode item;
    private final SelectionSupport owner;

    ItemCommand(SelectionSupport owner, GraphNode item) {
        this.owner = owner;
        this.item = item;
    }

    public void enter() {
        // The handler is read on every call, so later changes to it apply. With no handler,
        // nothing happens.
        if (owner.handler != null) {
            owner.handler.add(item);
        }
    }

    public void exit() {
        if (owner.handler != null) {
            owner.handler.remove(item);
        }
    }
}
