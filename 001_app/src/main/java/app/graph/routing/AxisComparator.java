/*
 * Orders nodes by a coordinate that LayerSorter computes for each of them, using the start value
 * when built with horizontal set and the end value otherwise.
 */
package app.graph.routing;

import app.reflect.Node;
import app.util.Comparisons;
import java.util.Comparator;

class AxisComparator implements Comparator {
    private final boolean horizontal;
    private final LayerSorter owner;

    AxisComparator(LayerSorter layerSorter, boolean horizontal) {
        this.owner = layerSorter;
        this.horizontal = horizontal;
    }

    /**
     * Both arguments go through the same accessor, so the order stays consistent within one
     * comparator instance.
     */
    public int compare(Object object, Object other) {
        return Comparisons.compare(this.horizontal ? LayerSorter.start(this.owner, (Node)object) : LayerSorter.end(this.owner, (Node)object),
                this.horizontal ? LayerSorter.start(this.owner, (Node)other) : LayerSorter.end(this.owner, (Node)other));
    }
}
