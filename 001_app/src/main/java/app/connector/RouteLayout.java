package app.connector;

public interface RouteLayout {
}
