package app.connector;

public interface I0 {
}
