package app.geom;

public interface Visitor {

    void visit(Object first, Object second);
}
