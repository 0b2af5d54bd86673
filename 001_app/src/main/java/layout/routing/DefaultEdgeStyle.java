package layout.routing;

import app.geom.Interval;
import app.reflect.EdgeCursor;
import app.reflect.Node;

public class DefaultEdgeStyle extends AbstractLayouter {

    public DefaultEdgeStyle() {
        super(LayoutSettings.DEFAULT);
    }

    protected byte getPortOffset(Node node) {
        return 0;
    }

    protected EdgeLayout2 layoutSubtree(Node node, byte side) {
        EdgeLayout2 layout = createNodeLayout(node);
        if (node.outDegree() == 0) {
            return layout;
        }
        Interval level = new Interval(0.0);
        layout.place(level, 0.0);
        Interval row = new Interval(-spacing);
        EdgeLayout2 children = null;
        for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
            EdgeLayout2 child = getNodeLayout(ec.edge().target());
            child.alignTo(level, spacing);
            child.offsetFrom(row, spacing);
            child.restrictTo(row);
            createEdgeLayout(ec.edge(), child).apply();
            if (children == null) {
                children = new EdgeLayout2(layoutGraph, child);
            } else {
                children.add(child);
            }
        }
        Alignment.CENTER.align(layout, 0, 0);
        layout.add(children);
        return layout;
    }
}
