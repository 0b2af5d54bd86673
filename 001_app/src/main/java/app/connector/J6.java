package app.connector;

public interface J6 {
}
