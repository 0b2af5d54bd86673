package app.connector;

import app.connector.nesting.NestingHelper;
import app.copy.CopyFactory;
import app.graph.LayoutGraph;
import app.reflect.Edge;
import app.reflect.Node;
import org.junit.jupiter.api.Test;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ViewerPiecesTest {

    @Test
    void configRegistryHandsOutSlotsAndAppliesConfigurations() {
        ConfigRegistry registry = new ConfigRegistry(new Placeholder());
        HitTester hitTester = new HitTester() {
        };
        int[] initialized = new int[1];
        ViewState viewState = item -> initialized[0]++;
        Map slots = registry.newMap();
        slots.put(HitTester.class, hitTester);
        slots.put(ViewState.class, viewState);
        registry.register("round", slots);

        assertSame(hitTester, registry.getByType("round", HitTester.class));
        assertNull(registry.getByType("round", ZOrder.class));
        assertNull(registry.getByType("missing", HitTester.class));

        LayoutItem item = new LayoutItem();
        registry.setConfig(item, "round");
        registry.setConfig(item, "round");
        assertEquals("round", item.getConfigName());
        assertEquals(1, initialized[0]);
        assertEquals(1, item.getConfigChanges());
        assertTrue(registry.getConfigNames().contains("round"));

        registry.removeConfig("round");
        assertThrows(IllegalArgumentException.class, () -> registry.setConfig(item, "round"));
    }

    @Test
    void styledShapeFillsAndOutlinesWithItsColours() {
        BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
        Graphics2D gfx = image.createGraphics();
        gfx.setColor(Color.WHITE);
        StyledShape shape = new StyledShape(new Rectangle(2, 2, 10, 10), Color.RED, null, Color.BLUE, new BasicStroke(1));

        shape.paint(gfx);

        assertEquals(Color.RED.getRGB(), image.getRGB(6, 6));
        assertEquals(Color.BLUE.getRGB(), image.getRGB(2, 6));
        assertEquals(0, image.getRGB(15, 15));
        assertEquals(Color.WHITE, gfx.getColor());
        assertEquals(new Rectangle(1, 1, 12, 12), shape.getBounds());
        gfx.dispose();
    }

    @Test
    void viewportPositionerMovesOneAxisAtATime() {
        GraphView view = new GraphView(new RouteRequest());
        view.setViewPoint(10, 20);
        ViewportPositioner positioner = new ViewportPositioner(view);

        positioner.setX(5);
        assertEquals(5, view.getViewPoint().getX());
        assertEquals(20, view.getViewPoint().getY());

        positioner.setY(7);
        assertEquals(5, view.getViewPoint().getX());
        assertEquals(7, view.getViewPoint().getY());
    }

    private static final class PlainCopy implements CopyFactory {

        public Edge copyEdge(LayoutGraph graph, Node source, Node target, Edge edge) {
            return graph.createEdge(source, target);
        }

        public Node copyNode(LayoutGraph graph, Node node) {
            return graph.createNode();
        }

        public LayoutGraph getGraph() {
            return new RouteRequest();
        }

        public void beginCopy(LayoutGraph sourceGraph, LayoutGraph targetGraph) {
        }

        public void copyMapped(LayoutGraph sourceGraph, LayoutGraph targetGraph, Map nodeMap, Map edgeMap) {
        }
    }

    @Test
    void graphMapperCopiesInnerGraphsAndRelinksInterEdges() {
        RouteRequest source = new RouteRequest();
        NestingHelper nesting = new NestingHelper(source);
        Node outside = source.createNode();
        Node group = source.createNode();
        LayoutGraph inner = nesting.createInnerGraph(group);
        Node inside = inner.createNode();
        Edge interEdge = source.createEdge(outside, group);
        nesting.setRealEndpoints(interEdge, outside, inside);
        RouteRequest target = new RouteRequest();

        new GraphMapper(new PlainCopy()).copyGraph(source, target);

        assertEquals(2, target.nodes().size());
        assertEquals(1, target.edges().size());
        NestingHelper copied = NestingHelper.forGraph(target);
        Edge copiedEdge = target.edges().edge();
        Node copiedGroup = copiedEdge.target();
        assertTrue(copied.hasInnerGraph(copiedGroup));
        LayoutGraph copiedInner = copied.getInnerGraph(copiedGroup);
        assertEquals(1, copiedInner.nodes().size());
        assertTrue(copied.isInterEdge(copiedEdge));
        assertSame(copiedEdge.source(), copied.getRealSource(copiedEdge));
        assertSame(copiedInner.nodes().node(), copied.getRealTarget(copiedEdge));
    }

    @Test
    void graphMapperLeavesFlatGraphsWithoutNesting() {
        RouteRequest source = new RouteRequest();
        source.createEdge(source.createNode(), source.createNode());
        RouteRequest target = new RouteRequest();

        new GraphMapper(new PlainCopy()).copyGraph(source, target);

        assertEquals(2, target.nodes().size());
        assertNull(NestingHelper.forGraph(target));
    }

    @Test
    void styleRegistryReportsItsKeyClassesMissing() {
        StyleRegistry registry = new StyleRegistry(new Placeholder());

        NoClassDefFoundError error = assertThrows(NoClassDefFoundError.class, registry::createDefaults);
        assertTrue(error.getMessage().contains("C.I.I7"));
    }

    @Test
    void zoomActionClampsToTheControllerRange() {
        GraphView view = new GraphView(new RouteRequest());
        ZoomController controller = new ZoomController(view, 0.5, 4);
        ZoomAction zoomIn = new ZoomAction(controller, 3, null);

        zoomIn.actionPerformed(null);
        assertEquals(3, view.getZoom(), 1e-9);
        zoomIn.actionPerformed(null);
        assertEquals(4, view.getZoom(), 1e-9);
        new ZoomAction(controller, 0.01, null).actionPerformed(null);
        assertEquals(0.5, view.getZoom(), 1e-9);
        assertThrows(IllegalArgumentException.class, () -> new ZoomAction(controller, 0, null));
    }
}
