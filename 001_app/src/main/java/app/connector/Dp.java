package app.connector;

public interface Dp {

    void apply(StyleAccess access);
}
