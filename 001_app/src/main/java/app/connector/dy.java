package app.connector;

public interface dy {
}
