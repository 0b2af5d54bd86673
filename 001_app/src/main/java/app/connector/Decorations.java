package app.connector;

public interface Decorations {
}
