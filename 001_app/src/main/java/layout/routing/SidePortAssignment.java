package layout.routing;

import app.geom.Point;
import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.reflect.EdgeCursor;
import app.reflect.Node;

class SidePortAssignment implements PortAssignment {

    private final byte mode;

    SidePortAssignment(byte mode) {
        this.mode = mode;
    }

    byte getMode() {
        return mode;
    }

    public void applyPort(LayoutGraph graph, Node node) {
        Rectangle r = graph.getBounds(node);
        for (EdgeCursor ec = node.inEdges(); ec.ok(); ec.next()) {
            graph.setTargetPoint(ec.edge(), new Point(r.x + r.width / 2, r.y));
        }
        for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
            graph.setSourcePoint(ec.edge(), new Point(r.x + r.width / 2, r.y + r.height));
        }
    }
}
