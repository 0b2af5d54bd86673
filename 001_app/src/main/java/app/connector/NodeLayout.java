package app.connector;

public interface NodeLayout {
}
