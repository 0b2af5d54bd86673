package app.connector;

public interface g0 {
}
