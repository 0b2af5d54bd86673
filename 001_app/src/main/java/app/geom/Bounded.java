package app.geom;

public interface Bounded {

    Rectangle getBounds();
}
