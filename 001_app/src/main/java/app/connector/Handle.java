package app.connector;

public class Handle {

    private final ConnectorBase owner;
    double x;
    double y;
    private boolean active = true;

    public Handle(ConnectorBase owner, double x, double y) {
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    public ConnectorBase getOwner() {
        return owner;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
