package app.connector;

public interface EJ {
}
