package layout.routing;

import app.geom.Point;
import app.graph.LayoutGraph;
import app.reflect.DataMap;
import app.reflect.Edge;
import app.reflect.Node;
import app.util.NullRowProvider;

import java.util.Comparator;

/**
 * Comparator that orders edges by the row of their target nodes and,
 * within the same row, by the transformed x position of the targets.
 *
 */
class NodeOrderComparator implements Comparator {


    private final LayoutContext context;

    /**
     * Creates a new comparator instance for the given context.
     *
     */
    NodeOrderComparator(LayoutContext context) {
        this.context = context;
    }

    public int compare(Object l, Object r) {
        // When the context is ignored, all edges compare equal.
        if (LayoutContext.isIgnored(context)) {
            return 0;
        }

            Node left = ((Edge) l).target();
            Node right = ((Edge) r).target();
            LayoutGraph graph = left.getGraph();
            // The row provider comes from the left node's graph and is used for both nodes.
            DataMap dpRows = graph.getDataMap(LayoutContext.ROW_PROVIDER_KEY);

            DataMap rowProvider;
            // Without a row provider, a NullRowProvider supplies the rows.
            if (dpRows == null) {
                rowProvider = new NullRowProvider(null);
            } else {
                rowProvider = dpRows;
            }
            int leftRow = rowProvider.getInt(left);
            int rightRow = rowProvider.getInt(right);

            int result = 0;

            if (leftRow == rightRow) {
                // Positions are compared after the context's transformation, not in raw
                // coordinates.
                Point p0 = AbstractLayouter.transformPoint(context.transformation, new Point(graph.getX(left), graph.getY(left)));
                Point p1 = AbstractLayouter.transformPoint(context.transformation, new Point(graph.getX(right), graph.getY(right)));

                if (p0.x < p1.x) {
                    result = -1;
                } else if (p0.x > p1.x) {
                    result = 1;
                }
            } else {
                if (leftRow < rightRow) {
                    result = -1;
                } else {
                    result = 1;
                }
            }

            // sort direction 1 reverses the order
            if (context.getSortDirection() == 1) {
                result = -result;
            }
        return result;
    }

}
