package app.connector;

import app.connector.render.ItemRenderer;

class LayoutConfig {

    final String name;
    EdgeLayout edgeLayout;
    PortLayout portLayout;
    LabelLayout labelLayout;
    NodeLayout nodeLayout;
    GroupLayout groupLayout;
    RouteLayout routeLayout;
    BendLayout bendLayout;
    SelectionLayout selectionLayout;
    NodeVisitor nodeVisitor;
    ShapeLayout shapeLayout;
    StyleLayout styleLayout;
    ItemRenderer itemRenderer;
    SizeProvider sizeProvider;
    ViewState viewState;
    HitTester hitTester;
    ZOrder zOrder;
    Decorations decorations;

    LayoutConfig(String name) {
        this.name = name;
    }
}
