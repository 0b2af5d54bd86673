package app.connector;

class StyleProfile {

    final String name;
    SimplePathRenderer renderer;
    J6 finder;
    I0 bendRule;
    Cb layout;
    CL spacing;
    dr pathCalculator;
    dy bendHandler;
    Hg marker;
    ET decorator;
    PathRenderer pathRenderer;
    I7 behavior;
    g0 routing;
    EJ stroke;
    Dp connection;
    fc ends;
    ElementResolver resolver;

    StyleProfile(String name) {
        this.name = name;
    }
}
