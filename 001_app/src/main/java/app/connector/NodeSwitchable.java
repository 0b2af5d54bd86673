package app.connector;

class NodeSwitchable implements Switchable {

    private final GraphNode node;
    private final boolean keep;

    NodeSwitchable(GraphNode node, boolean keep) {
        this.node = node;
        this.keep = keep;
    }

    public void enter() {
    }

    public void exit() {
    }
}
