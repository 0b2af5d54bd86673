package app.util;

public interface PositionSetter {

    void setX(double x);

    void setY(double y);
}
