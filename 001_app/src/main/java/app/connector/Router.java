package app.connector;

import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

final class Router {

    static final byte CLIPPED_AT_SOURCE = 1;
    static final byte CLIPPED_AT_TARGET = 2;

    private Router() {
    }

    /**
     * Appends to {@code result} the part of the flattened {@code path} that lies outside the connector's end nodes,
     * stores where it leaves the source node and enters the target node in {@code source} and {@code target}, and
     * tells which ends were clipped.
     */
    static byte route(ConnectorBase connector, GeneralPath path, GeneralPath result, Point2D source, Point2D target) {
        List points = new ArrayList();
        float[] coords = new float[6];
        for (PathIterator it = path.getPathIterator(null, 1.0); !it.isDone(); it.next()) {
            it.currentSegment(coords);
            points.add(new Point2D.Double(coords[0], coords[1]));
        }
        if (points.size() < 2) {
            result.append(path, false);
            return 0;
        }

        GraphNode sourceNode = connector.getSourceNode();
        GraphNode targetNode = connector.getTargetNode();
        Point2D.Double start = new Point2D.Double();
        Point2D.Double end = new Point2D.Double();
        start.setLocation((Point2D) points.get(0));
        end.setLocation((Point2D) points.get(points.size() - 1));
        byte clipped = 0;

        int first = 0;
        while (first + 1 < points.size() && inside(sourceNode, points, 0) && inside(sourceNode, points, first + 1)) {
            first++;
        }
        if (first + 1 < points.size() && inside(sourceNode, points, first)
                && clip(sourceNode, points, first, first + 1, start)) {
            clipped |= CLIPPED_AT_SOURCE;
        } else {
            first = 0;
        }

        int last = points.size() - 1;
        while (last - 1 > first && inside(targetNode, points, points.size() - 1) && inside(targetNode, points, last - 1)) {
            last--;
        }
        if (last - 1 >= first && inside(targetNode, points, last) && clip(targetNode, points, last, last - 1, end)) {
            clipped |= CLIPPED_AT_TARGET;
        } else {
            last = points.size() - 1;
        }

        result.moveTo(start.x, start.y);
        for (int i = first + 1; i < last; i++) {
            result.lineTo(at(points, i).x, at(points, i).y);
        }
        result.lineTo(end.x, end.y);
        source.setLocation(start);
        target.setLocation(end);
        return clipped;
    }

    private static Point2D.Double at(List points, int index) {
        return (Point2D.Double) points.get(index);
    }

    private static boolean inside(GraphNode node, List points, int index) {
        return node.contains(at(points, index).x, at(points, index).y);
    }

    private static boolean clip(GraphNode node, List points, int inner, int outer, Point2D.Double border) {
        return node.findIntersection(at(points, inner).x, at(points, inner).y, at(points, outer).x, at(points, outer).y,
                border);
    }
}
