package app.graph;

import app.reflect.DataMap;
import app.reflect.Node;

/**
 * Extra free space a route keeps around a node, read from the graph's data map under {@link #KEY}.
 */
public class NodeMargins {

    public static final Object KEY = "NodeMargins";
    public static final NodeMargins NONE = new NodeMargins(0, 0, 0, 0);

    public final double top;
    public final double left;
    public final double bottom;
    public final double right;

    public NodeMargins(double top, double left, double bottom, double right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public static boolean isDefined(LayoutGraph graph) {
        return graph.getDataMap(KEY) != null;
    }

    public static NodeMargins of(LayoutGraph graph, Node node) {
        DataMap map = graph.getDataMap(KEY);
        Object margins = map != null ? map.get(node) : null;
        return margins instanceof NodeMargins ? (NodeMargins) margins : NONE;
    }

    public boolean equals(Object o) {
        if (!(o instanceof NodeMargins)) {
            return false;
        }
        NodeMargins m = (NodeMargins) o;
        return m.top == top && m.left == left && m.bottom == bottom && m.right == right;
    }

    public int hashCode() {
        return Double.hashCode(top) + 31 * (Double.hashCode(left) + 31 * (Double.hashCode(bottom) + 31 * Double.hashCode(right)));
    }
}
