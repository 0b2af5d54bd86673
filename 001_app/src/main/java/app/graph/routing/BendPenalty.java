package app.graph.routing;

import app.geom.Rectangle;
import app.graph.Direction;
import app.reflect.Node;
import java.util.Iterator;
import java.util.List;

/**
 * Penalizes candidates with respect to the nodes registered at the source cell.
 */
class BendPenalty extends PenaltyBase {
    /**
     * bendList is refreshed by each computeCosts call from the source cell and read by edgeCost.
     */
    private Rectangle labelBounds;
    private List bendList;
    private double bendWeight;
    private boolean hasBends;

    /**
     * Free allocated resources.
     */
    @Override
    protected void dispose() { //SUPPRESS CHECKSTYLE Javadoc
        super.dispose();

        bendList = null;
        labelBounds = null;
    }

    /**
     * Begin processing of a layer.
     *
     * @param layer The layer to start.
     */
    @Override
    protected void beginLayer(Layer layer) { //SUPPRESS CHECKSTYLE Javadoc
        super.beginLayer(layer);
        bendWeight = layer.getPenaltySettings().getBendWeight();
        // Without a positive weight, computeCosts returns before any cost is written.
        hasBends = bendWeight > 0;
        labelBounds = layer.getLabelBounds();
    }

    /**
     * Computes the costs of all edge candidates of <code>cell</code> against
     * <code>source</code>. The given array <code>out</code> will be filled in
     * correspondence with <code>span</code>.
     *
     * @param source The source candidate.
     * @param cell The target cell.
     * @param span The segments to the target.
     * @param ann The connectors of the candidates.
     * @param out Field to fill with costs.
     * @param limits The limit for each candidate.
     */
    @Override
    void computeCosts(
        PlacementCandidate source, Cell cell,
        Span[] span, Transition[] ann, double[] out, double[] limits) {

        if (!hasBends) {
        	trace("punish bends in node to edge distance", 0, false);
            return;
        }

        // A cell without the SPACED_NODES property would make isEmpty throw a NullPointerException.
        bendList = bendsOf(source.getCell());
        if (bendList.isEmpty()) {
        	trace("punish bends in node to edge distance", 0, false);
        	
            // With no nodes, out is left untouched unless debugMode is set.
            if (!debugMode) {
                return;
            }
        }

        super.computeCosts(source, cell, span, ann, out, limits);
    }

    /**
     * Computes the cost of the given edge candidate.
     *
     * @param start The source candidate.
     * @param end The target cell for which costs are computed.
     * @param span The span to the target.
     * @param ann The connector of the candidate.
     * @param limit The limit.
     * @return The computed cost.
     */
    @Override
    protected double edgeCost(PlacementCandidate start, Cell end,
    	    Span span, Transition ann, double limit) {
        byte ctype = ann.getType();

        // Types 0 and 4 never cost. Type 1 always costs the full weight, whatever the nodes.
        if (ctype == 4 || ctype == 0) {
        	double value = 0;
        	traceCost("punish bends in node to edge distance", value, false);
            return value;
        }

        if (ctype == 1) {
        	double value = bendWeight;
        	traceCost("punish bends in node to edge distance", value, false);
            return value;
        }

        // Type 3 costs the full weight as soon as one node hits the label bounds or lacks an
        // overlapping inner side behind the source span. It is free only if every node passes.
        if (ctype == 3) {
            for (Iterator it = bendList.iterator(); it.hasNext();) {
                Node bend = (Node) it.next();
                if (hitsLabel(bend)
                    || !overlapsBend(start.getSpan(), start.getDirection(), bend)) {
                	double value = bendWeight;
                	traceCost("punish bends in node to edge distance", value, false);
                    return value;
                }
            }

            traceCost("punish bends in node to edge distance", 0, false);
            return 0;
        }

        // Other types also accept a node when the connector needs a bend at it.
        for (Iterator it = bendList.iterator(); it.hasNext();) {
            Node bend = (Node) it.next();
            if (hitsLabel(bend)
                || !(overlapsBend(start.getSpan(), start.getDirection(), bend) || needsBend(
                    ann, bend))) {
            	double value = bendWeight;
            	traceCost("punish bends in node to edge distance", value, false);
                return value;
            }
        }

        traceCost("punish bends in node to edge distance", 0, false);
        return 0;
    }

    /**
     * Determines whether a given span overlaps the inner side of a node in the given
     * direction and lies past it.
     *
     * @param span The span to test.
     * @param direction The direction.
     * @param bend The node.
     * @return <code>true</code> if the span overlaps.
     */
    private boolean overlapsBend(Span span, Direction direction,
        Node bend) {

        Span bendSpan = spanAt(bend, direction, true);

        return isPastEdge(bendSpan, span, direction) && span.overlapsWith(bendSpan);
    }

    /**
     * Compares the ends of two spans with respect to the direction.
     *
     * @param candidate The first span.
     * @param blockade The second span.
     * @param direction The direction.
     * @return <code>true</code> if <code>candidate</code> lies past <code>blockade</code>.
     */
    private boolean isPastEdge(Span candidate, Span blockade, Direction direction) {

        // The 1e-6 tolerance makes equal ends count as past. For TOP and LEFT a larger end is
        // past; for other directions a smaller end is past.
        if (direction == Direction.UP || direction == Direction.LEFT) {
            return candidate.getOffset() > blockade.getOffset() - .000001;
        }

        return candidate.getOffset() < blockade.getOffset() + .000001;
    }

    /**
     * Checks whether a connector needs a bend at the given node.
     *
     * @param c The connector
     * @param bend The node to test against.
     * @return <code>true</code> if the connector needs a bend, <code>false</code>
     * otherwise.
     */
    private boolean needsBend(Transition c, Node bend) {

        // Returns false when the span is already past the node's outer side and true when it lies
        // within 1e-6 of it. Otherwise the alternate span and direction decide.
        Direction directedBend = c.getToDirection();
        Span bendSpan = spanAt(bend, directedBend, false);

        if (isPastEdge(c.getToSpan(), bendSpan, directedBend)) {
            return false;
        }

        if (c.getToSpan().isNear(bendSpan, .000001)) {
            return true;
        }

        directedBend = c.getFromDirection();

        bendSpan = spanAt(bend, directedBend, false);

        return isPastEdge(c.getFromSpan(), bendSpan, directedBend);

    }

    /**
     * Returns a side of a node's frame as span.
     *
     * @param bend The node to observe.
     * @param direction The direction of the requested span.
     * @param inner Selects the side of the frame.
     * @return The span.
     */
    private Span spanAt(Node bend, Direction direction, boolean inner) {

        // TOP and BOTTOM give horizontal spans over the frame width, LEFT and other directions
        // give vertical spans over the height. With x=10, y=20, w=30, h=40, TOP gives 10..40 at 20
        // when inner and at 60 when outer.
        Rectangle frame = getContext().getGraph().getBounds(bend);

        if (direction.equals(Direction.UP)) {
            return new Span(
                frame.getX(),
                frame.getX() + frame.getWidth(),
                frame.getY() + 1 * (inner ? 0 : frame.getHeight()), true);
        }

        if (direction.equals(Direction.DOWN)) {
            return new Span(frame.getX(),
                frame.getX() + frame.getWidth(),
                frame.getY() + (inner ? frame.getHeight() : 0),
                true);
        }

        if (direction.equals(Direction.LEFT)) {
            return new Span(
                frame.getY(),
                frame.getY() + frame.getHeight(),
                frame.getX() + 1 * (inner ? 0 : frame.getWidth()),
                false);
        }

        return new Span(
            frame.getY(),
            frame.getY() + frame.getHeight(),
            frame.getX() + (inner ? frame.getWidth() : 0), false);
    }

    /**
     * Checks whether a node intersects the label bounds.
     *
     * @param bend The node.
     * @return <code>true</code> if it intersects.
     */
    private boolean hitsLabel(Node bend) {

        return hitsRect(labelBounds, bend);
    }

    /**
     * Whether the specified rectangle intersects the bounds of the given node.
     *
     * @param rect The rectangle to test against.
     * @param bend The node to test with.
     * @return <code>true</code> if the node's bounds intersect <code>rect</code>.
     */
    private boolean hitsRect(Rectangle rect, Node bend) {

        Rectangle size = getContext().getGraph().getBounds(bend);
        // Widens the bounds by 1e-6 on each side so merely touching the rectangle counts. A width
        // of 30 becomes 30.000002. A new rectangle is built, so the model's bounds are left alone.
        size =
            new Rectangle(
                size.getX() - .000001,
                size.getY() - .000001,
                size.getWidth() + 2 * .000001,
                size.getHeight() + 2 * .000001);
        return size.intersects(rect);
    }

    /**
     * Get the node list for a vertex.
     *
     * @param start The vertex to observe.
     * @return The list stored at <code>start</code>.
     */
    private static List bendsOf(Cell start) {

        return (List) start.getData(CellKeys.SPACED_NODES);
    }
}
