package app.layout.routing;

import app.geom.Point;
import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.reflect.Node;
import layout.routing.Alignment;
import layout.routing.EdgeFilter;
import layout.routing.LayoutSettings;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EdgeRouterTest {

    @Test
    void stacksTheTargetsInAColumnBesideTheCenteredRoot() {
        LayoutGraph graph = new LayoutGraph();
        Node root = graph.createNode();
        Node[] targets = new Node[3];
        for (int i = 0; i < targets.length; i++) {
            targets[i] = graph.createNode();
            graph.createEdge(root, targets[i]);
        }
        EdgeFilter layouter = new EdgeFilter();
        layouter.setEdgeStyle(new EdgeRouter());

        layouter.doLayout(graph);

        Rectangle r = graph.getBounds(root);
        for (int i = 0; i < targets.length; i++) {
            Rectangle t = graph.getBounds(targets[i]);
            assertEquals(r.x + r.width + 20, t.x, 1e-9);
            if (i > 0) {
                assertTrue(t.y >= graph.getBounds(targets[i - 1]).getMaxY() + 20, "target " + i + " below the previous one");
            }
        }
        for (int i = 0; i < targets.length; i++) {
            java.util.List path = graph.getPath(targets[i].firstInEdge());
            Point first = (Point) path.get(1);
            Point second = (Point) path.get(2);
            assertTrue(first.x > r.getMaxX() && first.x < r.getMaxX() + 20, "bend " + i + " in the channel");
            assertEquals(r.y + r.height / 2, first.y, 1e-9);
            assertEquals(first.x, second.x, 1e-9);
            assertEquals(graph.getBounds(targets[i]).y + 15, second.y, 1e-9);
        }
        double top = graph.getBounds(targets[0]).y;
        double bottom = graph.getBounds(targets[2]).getMaxY();
        assertEquals((top + bottom) / 2, r.y + r.height / 2, 1e-9);
    }

    @Test
    void rejectsNegativeChannelDistanceAndNullAlignment() {
        EdgeRouter router = new EdgeRouter(LayoutSettings.DEFAULT, Alignment.LEADING);
        assertThrows(IllegalArgumentException.class, () -> router.setMinChannelSegmentDistance(-1));
        assertThrows(IllegalArgumentException.class, () -> router.setRootAlignment(null));
    }
}
