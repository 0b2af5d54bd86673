package app.connector;

public interface PortLayout {
}
