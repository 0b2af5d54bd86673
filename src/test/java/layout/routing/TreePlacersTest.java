package layout.routing;

import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.reflect.Edge;
import app.reflect.Node;
import app.reflect.EdgeMap;
import graph.geom.Pair;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TreePlacersTest {

    private final LayoutGraph graph = new LayoutGraph();
    private final Node root = graph.createNode();
    private final List children = new ArrayList();

    private void addChildren(int count) {
        for (int i = 0; i < count; i++) {
            Node child = graph.createNode();
            graph.createEdge(root, child);
            children.add(child);
        }
    }

    private Rectangle box(int child) {
        return graph.getBounds((Node) children.get(child));
    }

    private void layout(EdgeStyle style) {
        EdgeFilter layouter = new EdgeFilter();
        layouter.setEdgeStyle(style);
        layouter.doLayout(graph);
    }

    private static boolean overlap(Rectangle a, Rectangle b) {
        return a.x < b.x + b.width && b.x < a.x + a.width && a.y < b.y + b.height && b.y < a.y + a.height;
    }

    @Test
    void treeLayoutPlacesChildrenInTwoLinesBesideTheCenteredRoot() {
        addChildren(4);
        Node grandChild = graph.createNode();
        graph.createEdge((Node) children.get(0), grandChild);

        layout(new TreeLayout());

        Rectangle r = graph.getBounds(root);
        double minY = Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        List boxes = new ArrayList();
        boxes.add(r);
        boxes.add(graph.getBounds(grandChild));
        for (int i = 0; i < children.size(); i++) {
            assertTrue(box(i).x >= r.x + r.width + 20, "child " + i + " lies beyond the root and the distance");
            minY = Math.min(minY, box(i).y);
            maxY = Math.max(maxY, box(i).y + box(i).height);
            boxes.add(box(i));
        }
        for (int i = 0; i < boxes.size(); i++) {
            for (int j = i + 1; j < boxes.size(); j++) {
                assertFalse(overlap((Rectangle) boxes.get(i), (Rectangle) boxes.get(j)), i + " overlaps " + j);
            }
        }
        assertEquals(box(0).x, box(2).x, 1e-9, "first line");
        assertTrue(box(1).x > box(0).x, "second line");
        assertEquals(graph.getBounds(grandChild).y + graph.getBounds(grandChild).height, graph.getBounds((Node) children.get(0)).y + 30, 1e-9);
        assertEquals((minY + maxY) / 2, r.y + r.height / 2, 1e-9, "root centered over the children");
    }

    @Test
    void treeLayoutLeadingAlignmentPutsTheRootAtTheFirstChild() {
        addChildren(3);
        TreeLayout tree = new TreeLayout();
        tree.setRootAlignment(Alignment.LEADING);

        layout(tree);

        assertEquals(box(0).y, graph.getBounds(root).y, 1e-9);
        assertThrows(IllegalArgumentException.class, () -> tree.setRootAlignment(null));
    }

    @Test
    void leftRightPlacerAlternatesSidesAndPutsTheLastChildBelow() {
        addChildren(3);

        layout(new LeftRightPlacer());

        Rectangle r = graph.getBounds(root);
        assertTrue(box(0).x + box(0).width < r.x, "first child left of the root");
        assertTrue(box(1).x > r.x + r.width, "second child right of the root");
        assertTrue(box(2).x < r.x + r.width && box(2).x + box(2).width > r.x, "last child under the root");
        for (int i = 0; i < 3; i++) {
            assertTrue(box(i).y > r.y + r.height, "child " + i + " below the root");
        }
    }

    @Test
    void leftRightPlacerKeepsTheLeafPortConstraints() {
        addChildren(2);
        EdgeFilter layouter = new EdgeFilter();
        layouter.setEdgeStyle(new LeftRightPlacer());
        layouter.doLayout(graph);

        EdgeLayout2 leaf = (EdgeLayout2) layouter.getLayoutNode((Node) children.get(0));
        assertNotNull(leaf.getConstraints());
        assertEquals(2, leaf.getConstraints().getSide(0));
        assertTrue(leaf.getConstraints().isStrong(0));
    }

    @Test
    void leftRightPlacerAssignsAlternatingSidesAndTheLastInBetween() {
        addChildren(3);
        EdgeMap map = new EdgeMap();
        new LeftRightPlacer().assignBranches(root, map);

        assertEquals(2, ((app.layout.Direction) map.get(children.get(0))).getValue());
        assertEquals(8, ((app.layout.Direction) map.get(children.get(1))).getValue());
        assertEquals(1, ((app.layout.Direction) map.get(children.get(2))).getValue());
    }

    @Test
    void leftRightComparatorOrdersEdgesByTargetPosition() {
        addChildren(2);
        graph.setLocation((Node) children.get(0), 100, 0);
        graph.setLocation((Node) children.get(1), 10, 0);
        Comparator comparator = new LeftRightPlacer().getComparator();
        Edge first = ((Node) children.get(0)).firstInEdge();
        Edge second = ((Node) children.get(1)).firstInEdge();

        assertEquals(1, comparator.compare(first, second));
        assertEquals(-1, comparator.compare(second, first));
    }

    @Test
    void leftRightPlacerRejectsNegativeDistancesAndBranchCounts() {
        LeftRightPlacer placer = new LeftRightPlacer();
        assertThrows(IllegalArgumentException.class, () -> placer.setNodeDistance(-1));
        assertThrows(IllegalArgumentException.class, () -> placer.setSubtreeDistance(-1));
        assertThrows(IllegalArgumentException.class, () -> placer.setBranchCount(0));
    }

    @Test
    void delegatingPlacerPutsTheFirstHalfBeforeAndTheRestAfterTheRoot() {
        addChildren(4);

        layout(new DelegatingNodePlacer(LayoutSettings.DEFAULT, new DefaultEdgeStyle(), new DefaultEdgeStyle()));

        Rectangle r = graph.getBounds(root);
        assertEquals(r.x, box(0).x + box(0).width, 1e-9);
        assertEquals(r.x, box(1).x + box(1).width, 1e-9);
        assertEquals(r.x + r.width, box(2).x, 1e-9);
        assertEquals(r.x + r.width, box(3).x, 1e-9);
        for (int i = 0; i < 4; i++) {
            assertEquals(r.y, box(i).y, 1e-9);
        }
    }

    @Test
    void delegatingPlacerRightModeStacksAboveAndBelow() {
        addChildren(2);
        DelegatingNodePlacer placer = new DelegatingNodePlacer(LayoutSettings.DEFAULT, null, null);
        placer.setMode(DelegatingNodePlacer.MODE_RIGHT);

        layout(placer);

        Rectangle r = graph.getBounds(root);
        assertEquals(r.y, box(0).y + box(0).height, 1e-9);
        assertEquals(r.y + r.height, box(1).y, 1e-9);
        assertEquals(r.x, box(0).x, 1e-9);
        assertThrows(IllegalArgumentException.class, () -> placer.setMode((byte) 2));
        assertEquals(DelegatingNodePlacer.MODE_RIGHT, placer.getMode());
    }

    @Test
    void delegatingPlacerReadsTheSidesFromTheDataMap() {
        addChildren(3);
        EdgeMap sides = new EdgeMap();
        sides.set(children.get(0), Boolean.FALSE);
        sides.set(children.get(1), Boolean.TRUE);
        sides.set(children.get(2), Boolean.FALSE);
        graph.addDataMap(DelegatingNodePlacer.LEFT_RIGHT_DPKEY, sides);

        layout(new DelegatingNodePlacer(LayoutSettings.DEFAULT, null, null));

        Rectangle r = graph.getBounds(root);
        assertEquals(r.x, box(1).x + box(1).width, 1e-9);
        assertEquals(r.x + r.width, box(0).x, 1e-9);
        assertEquals(r.x + r.width, box(2).x, 1e-9);
    }

    @Test
    void rootPlacerStacksTheChildrenBesideTheRoot() {
        addChildren(3);

        layout(new RootPlacer());

        Rectangle r = graph.getBounds(root);
        for (int i = 0; i < 3; i++) {
            assertEquals(r.x + r.width + 20, box(i).x, 1e-9);
            assertEquals(r.y, box(i).y, 1e-9);
        }
    }

    @Test
    void chainPlacerRoundsTheGapToTheLastChildWidth() {
        graph.setBounds(root, 0, 0, 2, 1);
        int[] widths = {3, 4, 5};
        for (int i = 0; i < widths.length; i++) {
            Node child = graph.createNode();
            graph.setBounds(child, 0, 0, widths[i], 1);
            graph.createEdge(root, child);
        }
        int[] levels = new int[20];
        java.util.Arrays.fill(levels, 50);
        Profile bottom = new Profile(levels);
        Profile top = new Profile(levels);
        Profile[] sub = {new Profile(new int[20]), new Profile(new int[20])};

        new ChainPlacer().placeChildren(root, top, bottom, sub, new PlacementContext(graph));

        assertEquals(50, bottom.get(1));
        assertEquals(12, bottom.get(2));
        assertEquals(50, top.get(11));
        assertEquals(2, top.get(12));
        assertEquals(2, sub[0].get(2));
        assertEquals(2, sub[1].get(12));
    }

    @Test
    void centerPlacerCapsTheRangeAtTheRequiredWidth() {
        graph.setBounds(root, 0, 0, 10, 10);
        for (int i = 0; i < 2; i++) {
            Node child = graph.createNode();
            graph.setBounds(child, 0, 0, 5, 5);
            graph.createEdge(root, child);
        }
        Profile[] sub = {new Profile(new int[4]), new Profile(new int[4])};
        PlacementContext context = new PlacementContext(graph);

        new CenterPlacer().placeChildren(root, new Profile(new int[4]), new Profile(new int[4]), sub, context);

        Pair offsets = context.getOffsets(root);
        assertEquals(9, offsets.getFirst());
        assertEquals(0, offsets.getSecond());
    }
}
