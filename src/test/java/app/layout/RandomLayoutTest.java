package app.layout;

import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.reflect.Node;
import app.reflect.NodeCursor;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RandomLayoutTest {

    private static LayoutGraph graph() {
        LayoutGraph graph = new LayoutGraph();
        for (int i = 0; i < 20; i++) {
            graph.createNode();
        }
        graph.setBounds(graph.createNode(), 0, 0, 60, 40);
        return graph;
    }

    @Test
    void placesEveryNodeInsideTheBounds() {
        LayoutGraph graph = graph();
        RandomLayout layout = new RandomLayout();
        layout.setBounds(new java.awt.Rectangle(100, 200, 300, 150));
        layout.setSeed(7);

        layout.doLayout(graph);

        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            Rectangle r = graph.getBounds(nc.node());
            assertTrue(r.x >= 130 && r.x <= 370, "x " + r.x);
            assertTrue(r.y >= 220 && r.y <= 330, "y " + r.y);
        }
    }

    @Test
    void theSameSeedGivesTheSamePositions() {
        LayoutGraph first = graph();
        LayoutGraph second = graph();
        RandomLayout layout = new RandomLayout();
        layout.setSeed(42);

        layout.placeNodes(first);
        layout.placeNodes(second);

        NodeCursor b = second.nodes();
        for (NodeCursor a = first.nodes(); a.ok(); a.next(), b.next()) {
            assertEquals(first.getBounds(a.node()).x, second.getBounds(b.node()).x);
            assertEquals(first.getBounds(a.node()).y, second.getBounds(b.node()).y);
        }
    }

    @Test
    void rejectsNullBoundsAndGraph() {
        RandomLayout layout = new RandomLayout();
        assertThrows(IllegalArgumentException.class, () -> layout.setBounds(null));
        assertThrows(IllegalArgumentException.class, () -> layout.placeNodes(null));
    }
}
