/*
 * Computes where an edge end should attach to its source or target node, given an offset from the
 * node center and a direction. The Edge in endpoint must be set before computeSnapOffset is
 * called. scratchPoint is reused across calls to receive intersection results.
 */
package app.connector;

import java.awt.geom.Point2D;

import app.geom.Point;
import app.geom.Rectangle;
import app.layout.OffsetCalculator;
import app.reflect.Edge;

final class EdgeSnapper implements OffsetCalculator {
    private RouteRequest graph;
    private boolean fromSource;
    Edge endpoint;
    private boolean allowDetour;

    EdgeSnapper(RouteRequest graph, boolean allowDetour, boolean fromSource) {
        this.graph = graph;
        this.fromSource = fromSource;
        this.allowDetour = allowDetour;
    }

    Point2D.Double scratchPoint = new Point2D.Double();

    public Point computeSnapOffset(Rectangle srcFrame, double dx, double dy, double ux, double uy) {
        boolean TD = GraphNode.shortCircuit;
        GraphNode node;
        if (fromSource) {
            node = graph.getGraphNode(endpoint.source());
            if (TD) {
                node = graph.getGraphNode(endpoint.target());
            }
        } else {
            node = graph.getGraphNode(endpoint.target());
        }
        double cx = node.getCenterX();
        double cy = node.getCenterY();

        if (node.contains(cx + dx, cy + dy)) {
            // the offset point already lies inside the node
            return null;
        }
        if (node.getWidth() != srcFrame.getWidth() || node.getHeight() != srcFrame.getHeight()) {
            // only handle frames of the node's size
            return null;
        }

        // compute hit point
        double x = cx + dx - ux * 5;
        double y = cy + dy - uy * 5;
        // The search probes at most 2 * max points one unit apart; for a 30 by 20 node max is 40,
        // so up to 80 points along the direction are tested, starting 5 units behind the offset
        // point.
        double max = 10 + Math.max(node.getWidth(), node.getHeight());
        boolean snap = false;
        boolean hit = false;
        double hx = cx;
        double hy = cy;
        for (double d = 0; d < 2 * max; d += 1) {
            double px = x + ux * d;
            double py = y + uy * d;
            hit = node.contains(px, py);
            if (TD) {
                break;
            }
            if (hit) {
                snap = true;
                hx = px;
                hy = py;
                //back up a bit
                x = hx - ux * 2;
                y = hy - uy * 2;
                break;
            }
        }
        if (!TD) {
            hit = snap;
        }
        if (hit) {
            // The segment from the first inside point to the point 2 units before it crosses the
            // node border. That crossing, taken relative to the center, is the snapped offset; if
            // no crossing is found, the unchanged offset is returned.
            if (node.findIntersection(hx, hy, x, y, scratchPoint)) {
                return new Point(scratchPoint.x - cx, scratchPoint.y - cy);
            }
            return new Point(dx, dy);
        } else if (allowDetour) {
            if (node.findIntersection(cx, cy, cx + dx, cy + dy, scratchPoint)) {
                return new Point(scratchPoint.x - cx, scratchPoint.y - cy);
            }
            return new Point(dx, dy);
        }
        return null;
    };
}
