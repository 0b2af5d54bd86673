package app.connector;

import app.reflect.Edge;
import app.reflect.Node;
import org.junit.jupiter.api.Test;

import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class BendingConnectorTest {

    private final RouteRequest graph = new RouteRequest();
    private final BendingConnector connector = new BendingConnector();

    BendingConnectorTest() {
        Node source = graph.createNode(new GraphNode(0, 0, 20, 20));
        Node target = graph.createNode(new GraphNode(100, 0, 20, 20));
        Edge edge = graph.createEdge(source, target);
        graph.setConnector(edge, connector);
    }

    private static List points(BendingConnector connector) {
        List points = new ArrayList();
        float[] coords = new float[6];
        for (PathIterator it = connector.getPath().getPathIterator(null); !it.isDone(); it.next()) {
            it.currentSegment(coords);
            points.add(new float[]{coords[0], coords[1]});
        }
        return points;
    }

    @Test
    void pathArcsThroughTheHandleFromBorderToBorder() {
        connector.refresh();

        List points = points(connector);
        float[] first = (float[]) points.get(0);
        float[] last = (float[]) points.get(points.size() - 1);
        assertEquals(20, first[0], 1e-4);
        assertEquals(1, first[1], 0.5);
        assertEquals(100, last[0], 1e-4);
        assertEquals(1, last[1], 0.5);
        float minY = Float.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            minY = Math.min(minY, ((float[]) points.get(i))[1]);
        }
        assertEquals(-15, minY, 1.0);
        assertEquals(60, connector.handle.getX(), 1e-4);
        assertEquals(-15, connector.handle.getY(), 1e-4);

        Point2D.Double source = new Point2D.Double(10, 10);
        Point2D.Double target = new Point2D.Double(110, 10);
        assertEquals(Router.CLIPPED_AT_SOURCE | Router.CLIPPED_AT_TARGET, connector.routeBetween(source, target));
        assertEquals(0, source.distance(first[0], first[1]), 1e-4);
        assertEquals(0, target.distance(last[0], last[1]), 1e-4);
    }

    @Test
    void fixedHeightModeKeepsTheHeightAndDerivesTheRatio() {
        connector.setMode(BendingConnector.MODE_HEIGHT);
        connector.setHeight(50);
        connector.refresh();

        assertEquals(50, connector.getHeight(), 1e-4);
        assertEquals(2, connector.getRatio(), 1e-4);
        assertEquals(60, connector.handle.getX(), 1e-4);
        assertEquals(-40, connector.handle.getY(), 1e-4);
    }

    @Test
    void movingTheHandleSetsTheRatio() {
        connector.refresh();
        connector.handle.x = 60;
        connector.handle.y = -40;

        connector.moveHandle(connector.handle, 60, -40);

        assertEquals(2, Math.abs(connector.getRatio()), 1e-4);
    }

    @Test
    void lockedNodesKeepTheHandle() {
        connector.refresh();
        graph.getGraphNode(connector.getEdge().source()).setLocked(true);
        connector.handle.x = 60;
        connector.handle.y = -90;

        connector.moveHandle(connector.handle, 60, -90);

        assertEquals(1, connector.getRatio(), 1e-4);
    }

    @Test
    void settingsRoundTripAndUnknownVersionsFail() throws Exception {
        connector.setMode(BendingConnector.MODE_HEIGHT);
        connector.setHeight(42);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            connector.writeSettings(out);
        }

        BendingConnector copy = new BendingConnector();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy.readSettings(in);
        }
        assertEquals(BendingConnector.MODE_HEIGHT, copy.getMode());
        assertEquals(42, copy.getHeight(), 1e-4);

        ByteArrayOutputStream bad = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bad)) {
            out.writeByte(7);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bad.toByteArray()))) {
            assertThrows(C.io.StateException.class, () -> new BendingConnector().readSettings(in));
        }
    }
}
