/*
 * Penalty rule that, for the current layer's edge, limits which placement candidates may proceed
 * relative to the graph's bounding box. beginLayer enables it only when the edge fails isUsable
 * yet the context region touches the graph bounds, and it caches the box's x and y ranges. The
 * rule registers itself as a route listener at layer start, at route start and on each applied
 * change. canAccept admits a candidate only when the rule is enabled, the parent is not fixed, the
 * cell is allowed, the offset is in range and the side matches. apply fixes candidates otherwise.
 */
package app.graph.routing;

import app.reflect.Node;
import app.geom.Rectangle;
import app.graph.Direction;
import java.util.List;

class ProjectionRule extends PenaltyBase
    implements RouteListener
{
    /**
     * Drops the cached ranges along with the base state.
     */
    protected void dispose()
    {
        super.dispose();
        rangeA = null;
        rangeB = null;
    }

    protected void beginLayer(Layer event)
    {
        EdgeInfo item = event.getEdgeInfo();
        // An edge whose source and target ends are the same object fails isOverlapping, so the
        // rule stays disabled for it.
        enabled = !isUsable(item) && isOverlapping(item);
        if(enabled)
        {
            Rectangle bounds = getContext().getGraph().getBoundingBox();
            // rangeA spans the box's x extent and rangeB its y extent.
            rangeA = new Interval(bounds.getX(), bounds.getX() + bounds.getWidth());
            rangeB = new Interval(bounds.getY(), bounds.getY() + bounds.getHeight());
        }
        event.getListeners().add((RouteListener) this);
    }

    protected void startRoute(Layer event)
    {
        super.startRoute(event);
        getContext().getListeners().add((RouteListener) this);
    }

    protected void apply(Change pass)
    {
        super.apply(pass);
        getContext().getListeners().add((RouteListener) this);
    }

    boolean canAccept(PlacementCandidate candidate)
    {
        return enabled && (candidate.getParent() == null || !candidate.getParent().isFixed()) && 
        isAllowed(candidate.getCell()) && inRange(candidate) && matchesSide(candidate);
    }

    /**
     * Horizontal directions test against the x range. LEFT and UP need offset at most the range
     * max, and every other direction needs offset at least the min. With a box x of 0..200, a LEFT
     * candidate at offset 250 fails.
     */
    private boolean inRange(PlacementCandidate candidate)
    {
        Direction direction = candidate.getDirection();
        Interval range = direction.isHorizontal() ? rangeA : rangeB;
        if(direction != Direction.LEFT && direction != Direction.UP) { return candidate.getSpan().getOffset() >= range.getMin(); } else
        { return candidate.getSpan().getOffset() <= range.getMax(); }
    }

    /**
     * Uses the cross-axis range and requires the span's interval to be before it according to
     * Interval.isBefore.
     */
    private boolean matchesSide(PlacementCandidate candidate)
    {
        Interval range = candidate.getDirection().isHorizontal() ? rangeB : rangeA;
        return candidate.getSpan().getInterval().isBefore(range);
    }

    /**
     * While disabled, every candidate is fixed at once. In phases 1 and 2 a candidate is fixed
     * when its parent is fixed or its cell is not allowed. Other phases leave it unchanged.
     */
    public void apply(PlacementCandidate candidate, Layer event, byte phase)
    {
        if(!enabled)
        {
            candidate.setFixed(true);
            return;
        }
        if(phase == 1 || phase == 2)
        {
            PlacementCandidate parent = candidate.getParent();
            if(parent != null && parent.isFixed()) { candidate.setFixed(true); if (!PenaltyBase.debugMode) { return; } }
            if(!isAllowed(candidate.getCell())) { candidate.setFixed(true); }
        }
    }

    /**
     * True only when the candidate has a layer and either the rule is disabled or the candidate is
     * fixed.
     */
    protected boolean isAllowed(PlacementCandidate candidate)
    {
        int hasLayer = candidate.getLayer() != null ? 1 : 0;
        return (!enabled || candidate.isFixed()) && hasLayer != 0;
    }

    /**
     * The rectangles overlap with 1e-6 slack on every side, so merely touching counts. A region
     * spanning x 0..100 against a box starting at x 100 passes the x test.
     */
    private boolean isOverlapping(EdgeInfo item)
    {
        if(item.getSourceEnd() == item.getTargetEnd()) { return false; }
        Rectangle region = getContext().getRegion().getBounds();
        Rectangle layoutBounds = getContext().getGraph().getBoundingBox();
        return region.x + region.width > layoutBounds.x - 1e-6 &&
        region.y + region.height > layoutBounds.y - 1e-6 &&
        region.x < layoutBounds.x + layoutBounds.width + 1e-6 && 
        region.y < layoutBounds.y + layoutBounds.height + 1e-6;
    }

    private boolean isUsable(EdgeInfo item)
    {
        return item.getSourceEnd() != item.getTargetEnd() && item.isDirected();
    }

    /**
     * For a group edge, the cell's ALLOWED_NODES list must contain the target end's node.
     * Otherwise the context decides.
     */
    private boolean isAllowed(Cell cell)
    {
        EdgeInfo item = getLayer().getEdgeInfo();
        if(item.isGroup())
        {
            Node node = (Node)item.getTargetEnd().getNode();
            return getOptions(cell).contains(node);
        } else
        {
            return getContext().isAllowedIn(cell);
        }
    }

    private static List getOptions(Cell cell)
    {
        return (List)cell.getData(CellKeys.ALLOWED_NODES);
    }

    private static final double EPSILON = 1e-6;
    private Interval rangeA;
    private Interval rangeB;
    private boolean enabled;
}
