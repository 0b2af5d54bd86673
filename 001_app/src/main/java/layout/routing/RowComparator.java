/*
 * Orders edges by the integer row that the supplied DataMap gives for each edge's target node,
 * with the lower row first and equal rows comparing as equal.
 */
package layout.routing;

import app.reflect.DataMap;
import app.reflect.Edge;
import app.reflect.Node;

import java.util.Comparator;

class RowComparator implements Comparator {

    private final DataMap rowProvider;
    private final LayoutContext context;


    RowComparator(LayoutContext context, DataMap rowAttributes) {
        this.context = context;
        this.rowProvider = rowAttributes;
    }

    /**
     * Arguments are cast to Edge, so anything else throws ClassCastException; rows are compared by
     * branching rather than by subtracting, which could overflow for rows of opposite sign.
     */
    public int compare(Object l, Object r) {
            Node left = ((Edge) l).target();
            Node right = ((Edge) r).target();
            int leftRow = rowProvider.getInt(left);
            int rightRow = rowProvider.getInt(right);

            int result = 0;

            if (leftRow == rightRow) {
                result = 0;
            } else {
                if (leftRow < rightRow) {
                    result = -1;
                } else {
                    result = 1;
                }
            }
        return result;
    }

}
