package app.connector;

public interface I7 {
}
