package layout.routing;

import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.reflect.DataMap;
import app.reflect.Node;
import app.reflect.EdgeMap;
import graph.geom.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

class PlacementContext {

    private final LayoutGraph graph;
    private final EdgeMap comparators = new EdgeMap();
    private final Map placerBounds = new HashMap();
    private final Map offsets = new HashMap();
    private final Map gaps = new HashMap();

    PlacementContext(LayoutGraph graph) {
        this.graph = graph;
    }

    DataMap getComparators() {
        return comparators;
    }

    void setComparator(Node parent, Comparator comparator) {
        comparators.set(parent, comparator);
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
        return (Pair) placerBounds.get(node);
    }

    void setPlacerBounds(Node node, Pair bounds) {
        placerBounds.put(node, bounds);
    }

    Pair toPair(Rectangle box) {
        return new Pair((int) box.x, (int) (box.x + box.width));
    }

    int getRequiredWidth(Node node) {
        return (int) graph.getBounds(node).width;
    }

    Pair getOffsets(Node node) {
        return (Pair) offsets.get(node);
    }

    void setOffsets(Node node, Pair pair) {
        offsets.put(node, pair);
    }

    int getGap(Node node) {
        Integer gap = (Integer) gaps.get(node);
        return gap != null ? gap.intValue() : 0;
    }

    void setGap(Node node, int gap) {
        gaps.put(node, Integer.valueOf(gap));
    }
}
