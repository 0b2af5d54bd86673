package app.connector;

public interface ShapeLayout {
}
