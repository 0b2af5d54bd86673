package app.connector;

public interface fc {
}
