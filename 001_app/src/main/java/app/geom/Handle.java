package app.geom;

public interface Handle {

    Vector getPosition();
}
