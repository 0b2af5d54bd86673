package app.connector;

public interface EdgeLayout {
}
