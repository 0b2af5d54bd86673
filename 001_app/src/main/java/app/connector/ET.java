package app.connector;

public interface ET {
}
