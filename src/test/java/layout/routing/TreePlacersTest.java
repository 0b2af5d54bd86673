package layout.routing;

import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.reflect.Node;
import app.reflect.EdgeMap;
import app.reflect.NodeCursor;
import app.geom.Point;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TreePlacersTest {

    private final LayoutGraph graph = new LayoutGraph();
    private final Node root = graph.createNode();
    private final List children = new ArrayList();
    private final List grandChildren = new ArrayList();

    private void addChildren(int count) {
        for (int i = 0; i < count; i++) {
            Node child = graph.createNode();
            graph.createEdge(root, child);
            children.add(child);
        }
    }

    /** Three children; the first and the last have two children each. */
    private void twoLevels() {
        addChildren(3);
        for (int i = 0; i < 4; i++) {
            Node grandChild = graph.createNode();
            graph.createEdge((Node) children.get(i < 2 ? 0 : 2), grandChild);
            grandChildren.add(grandChild);
        }
    }

    private Rectangle box(int child) {
        return graph.getBounds((Node) children.get(child));
    }

    private Rectangle subtree(int child) {
        Rectangle r = box(child);
        Node c = (Node) children.get(child);
        double minX = r.x, minY = r.y, maxX = r.getMaxX(), maxY = r.getMaxY();
        for (int i = 0; i < grandChildren.size(); i++) {
            Node g = (Node) grandChildren.get(i);
            if (g.firstInEdge().source() == c) {
                Rectangle b = graph.getBounds(g);
                minX = Math.min(minX, b.x);
                minY = Math.min(minY, b.y);
                maxX = Math.max(maxX, b.getMaxX());
                maxY = Math.max(maxY, b.getMaxY());
            }
        }
        return new Rectangle(minX, minY, maxX - minX, maxY - minY);
    }

    private void layout(EdgeStyle style) {
        EdgeFilter layouter = new EdgeFilter();
        layouter.setEdgeStyle(style);
        layouter.doLayout(graph);
    }

    private static boolean overlap(Rectangle a, Rectangle b) {
        return a.x < b.x + b.width && b.x < a.x + a.width && a.y < b.y + b.height && b.y < a.y + a.height;
    }

    private void assertNoOverlap() {
        List boxes = new ArrayList();
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            boxes.add(graph.getBounds(nc.node()));
        }
        for (int i = 0; i < boxes.size(); i++) {
            for (int j = i + 1; j < boxes.size(); j++) {
                assertFalse(overlap((Rectangle) boxes.get(i), (Rectangle) boxes.get(j)), "n" + i + " overlaps n" + j);
            }
        }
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
    void rotatedSettingsTurnTheTreeDownwards() {
        twoLevels();

        layout(new TreeLayout(new LayoutSettings(0, 1, -1, 0)));

        assertNoOverlap();
        Rectangle r = graph.getBounds(root);
        for (int i = 0; i < 3; i++) {
            assertTrue(box(i).y >= r.getMaxY() + 20, "child " + i + " below the root");
        }
        assertTrue(graph.getBounds((Node) grandChildren.get(0)).y >= box(0).getMaxY() + 20, "grandchild below");

        graph.setLocation(root, 0, 0);
        layout(new DelegatingNodePlacer(new LayoutSettings(0, 1, -1, 0), null, null));

        r = graph.getBounds(root);
        assertEquals(r.y, subtree(0).getMaxY(), 1e-9, "first half above the root");
        assertEquals(r.getMaxY(), Math.min(box(1).y, subtree(2).y), 1e-9, "the rest below it");
    }

    @Test
    void leftRightPlacerPutsChildrenOnBothSidesOfTheSpineAndTheLastBeyond() {
        twoLevels();
        LeftRightPlacer placer = new LeftRightPlacer();
        placer.setSubtreeDistance(40);

        layout(placer);

        assertNoOverlap();
        Rectangle r = graph.getBounds(root);
        double spine = r.y + r.height / 2;
        assertEquals(r.getMaxX() + 60, box(0).x, 1e-9, "node and subtree distance from the root");
        assertTrue(subtree(0).getMaxY() <= spine - 20, "first child above the spine");
        assertTrue(box(1).y >= spine + 20, "second child below the spine");
        assertTrue(subtree(2).x >= Math.max(subtree(0).getMaxX(), box(1).getMaxX()) + 20, "last child beyond both sides");
        assertEquals(spine, subtree(2).y + subtree(2).height / 2, 1e-9, "last child centered on the spine");
        List bends = graph.getPath(((Node) children.get(0)).firstInEdge());
        assertEquals(new Point(box(0).x + 15, spine), bends.get(1), "edge turns off the spine under the child");
    }

    @Test
    void leftRightPlacerStacksTheChildrenOfABranchNodeInOneColumn() {
        twoLevels();
        LeftRightPlacer placer = new LeftRightPlacer();
        placer.setBranchCount(3);

        layout(placer);

        assertNoOverlap();
        Rectangle r = graph.getBounds(root);
        for (int i = 0; i < 3; i++) {
            assertEquals(r.getMaxX() + 10.5, box(i).x, 1e-9, "child " + i + " in the column");
            List path = graph.getPath(((Node) children.get(i)).firstInEdge());
            assertEquals(box(i).x, ((Point) path.get(1)).x, 1e-9, "edge runs along the column's bus");
        }
        assertTrue(subtree(1).y >= subtree(0).getMaxY() + 20 && subtree(2).y >= box(1).getMaxY() + 20);
        assertEquals(subtree(0).y + (subtree(2).getMaxY() - subtree(0).y) / 2, r.y + r.height / 2, 1e-9);
    }

    @Test
    void leftRightPlacerOrdersTheChildrenByTheirSketchedPosition() {
        addChildren(3);
        graph.setLocation((Node) children.get(0), 100, 0);
        graph.setLocation((Node) children.get(1), 10, 0);
        graph.setLocation((Node) children.get(2), 200, 0);

        layout(new LeftRightPlacer());

        Rectangle r = graph.getBounds(root);
        assertTrue(box(1).getMaxY() < r.y + r.height / 2, "leftmost sketched child takes the first side");
        assertTrue(box(0).y > r.y + r.height / 2, "the next one the other side");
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
    void leftRightPlacerRejectsNegativeDistancesAndBranchCounts() {
        LeftRightPlacer placer = new LeftRightPlacer();
        assertThrows(IllegalArgumentException.class, () -> placer.setNodeDistance(-1));
        assertThrows(IllegalArgumentException.class, () -> placer.setSubtreeDistance(-1));
        assertThrows(IllegalArgumentException.class, () -> placer.setBranchCount(0));
    }

    @Test
    void delegatingPlacerArrangesEachSideWithItsSubPlacer() {
        twoLevels();

        layout(new DelegatingNodePlacer(LayoutSettings.DEFAULT, null, null));

        assertNoOverlap();
        Rectangle r = graph.getBounds(root);
        assertEquals(r.x, subtree(0).getMaxX(), 1e-9, "first half before the root");
        assertEquals(r.x + r.width, Math.min(box(1).x, subtree(2).x), 1e-9, "the rest after it");

        graph.setLocation(root, 0, 0);
        layout(new DelegatingNodePlacer(LayoutSettings.DEFAULT, new LeftRightPlacer(), null));

        assertNoOverlap();
        assertEquals(subtree(2).getMaxX() + 40, box(1).x, 1e-9, "the left placer puts its side's last child beyond the first's subtree");
        assertEquals(box(1).y + box(1).height / 2 - 20, subtree(2).getMaxY(), 1e-9, "and the first above the line the last is centered on");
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
    void rootPlacerStacksTheSubtreesBesideTheRoot() {
        twoLevels();

        layout(new RootPlacer());

        assertNoOverlap();
        Rectangle r = graph.getBounds(root);
        assertEquals(r.y, box(0).y, 1e-9);
        for (int i = 0; i < 3; i++) {
            assertEquals(r.x + r.width + 20, box(i).x, 1e-9);
            if (i > 0) {
                assertEquals(subtree(i - 1).getMaxY() + 20, subtree(i).y, 1e-9, "child " + i + " below the previous subtree");
            }
        }
    }

    /** Places children of the given widths (height 1) with the placer; returns bottom, top and the two sub profiles. */
    private Profile[] placeChildren(NodePlacer placer, int rootWidth, int[] widths) {
        graph.setBounds(root, 0, 0, rootWidth, 1);
        for (int i = 0; i < widths.length; i++) {
            Node child = graph.createNode();
            graph.setBounds(child, 0, 0, widths[i], 1);
            graph.createEdge(root, child);
        }
        int[] levels = new int[20];
        java.util.Arrays.fill(levels, 50);
        Profile[] profiles = {new Profile(levels), new Profile(levels), new Profile(new int[20]), new Profile(new int[20])};
        placer.placeChildren(root, profiles[1], profiles[0], new Profile[] {profiles[2], profiles[3]}, new PlacementContext(graph));
        return profiles;
    }

    @Test
    void chainPlacerRoundsTheGapToTheLastChildWidth() {
        Profile[] p = placeChildren(new ChainPlacer(), 2, new int[] {3, 4, 5});

        assertEquals(50, p[0].get(1));
        assertEquals(12, p[0].get(2));
        assertEquals(50, p[1].get(11));
        assertEquals(2, p[1].get(12));
        assertEquals(2, p[2].get(2));
        assertEquals(2, p[3].get(12));
    }

    @Test
    void chainPlacerTakesTheLastPairsHeightAndAZeroWidthLastChild() {
        Profile[] p = placeChildren(new ChainPlacer(), 2, new int[] {3, 0});

        assertEquals(50, p[0].get(1));
        assertEquals(4, p[0].get(2));
        assertEquals(50, p[1].get(3));
        assertEquals(2, p[1].get(4));
    }

    @Test
    void centerPlacerCapsTheRangeAtTheRequiredWidth() {
        Profile[] p = placeChildren(new CenterPlacer(), 10, new int[] {5, 5});

        assertEquals(50, p[0].get(8));
        assertEquals(0, p[0].get(9));
        assertEquals(9, p[1].get(0));
        assertEquals(6, p[2].get(9));
        assertEquals(6, p[3].get(0));
    }
}
