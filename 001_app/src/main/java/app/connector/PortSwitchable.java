package app.connector;

class PortSwitchable implements Switchable {

    private final ConnectorBase connector;
    private final boolean keep;

    PortSwitchable(ConnectorBase connector, boolean keep) {
        this.connector = connector;
        this.keep = keep;
    }

    public void enter() {
    }

    public void exit() {
    }
}
