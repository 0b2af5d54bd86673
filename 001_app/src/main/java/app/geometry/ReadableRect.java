package app.geometry;

public interface ReadableRect {

    double getX();

    double getY();

    double getWidth();

    double getHeight();
}
