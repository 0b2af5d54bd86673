package layout.routing;

import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.reflect.DataMap;
import app.reflect.Node;
import graph.geom.Pair;

import java.util.Comparator;

class PlacementContext {

    private final LayoutGraph graph;

    PlacementContext(LayoutGraph graph) {
        this.graph = graph;
    }

    DataMap getComparators() {
        return null;
    }

    PlacementContext getSorter() {
        return this;
    }

    void sort(Node parent, Object key, Comparator comparator) {
        parent.sortOutEdges(comparator);
    }

    Rectangle createLayout(Pair size) {
        return new Rectangle(0, 0, size.getFirst(), size.getSecond());
    }

    Pair getBounds(Node node) {
        Rectangle r = graph.getBounds(node);
        return new Pair((int) r.width, (int) r.height);
    }

    Pair getPlacerBounds(Node node) {
        return null;
    }

    Pair toPair(Rectangle box) {
        return new Pair((int) box.x, (int) (box.x + box.width));
    }

    int getRequiredWidth(Node node) {
        return (int) graph.getBounds(node).width;
    }

    void setOffsets(Node node, Pair pair) {
    }

    void setGap(Node node, int gap) {
    }
}
