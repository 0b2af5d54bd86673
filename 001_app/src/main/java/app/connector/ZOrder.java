package app.connector;

public interface ZOrder {
}
