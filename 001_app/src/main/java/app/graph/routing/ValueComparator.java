/*
 * Orders WeightedEntry objects ascending by the weight of their value, reducing the difference to
 * -1, 0 or 1.
 */
package app.graph.routing;

import java.util.Comparator;

class ValueComparator implements Comparator {
    private ValueComparator() {
    }

    public int compare(Object object, Object other) {
        WeightedEntry first = (WeightedEntry)object;
        WeightedEntry second = (WeightedEntry)other;
        // Example: weights 2.5 and 4.0 give -1.5, so compare returns -1.
        double d = first.getValue().getWeight() - second.getValue().getWeight();
        if (d == 0.0) {
            return 0;
        }
        return d < 0.0 ? -1 : 1;
    }

    /* synthetic */ ValueComparator(RoutingConstants nodeLayoutInfo) {
        this();
    }
}
