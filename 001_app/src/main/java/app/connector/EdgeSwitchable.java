package app.connector;

class EdgeSwitchable implements Switchable {

    private final ConnectorBase before;
    private final ConnectorBase after;

    EdgeSwitchable(ConnectorBase before, ConnectorBase after) {
        this.before = before;
        this.after = after;
    }

    public void enter() {
    }

    public void exit() {
    }
}
