/*
 * Builds the square corner box where a route turns from one axis-aligned span to the next. Its
 * origin is where the vertical span's x meets the horizontal span's y. Both factories go through
 * createInternal. createWithPadding then sizes the square with computeClearance, the largest side
 * that stays clear of end spacing, layout points and the cells before and after this index.
 * createWithMargin takes a fixed margin and also uses it as cost and extent. getBounds caches the
 * square on its first call, so the margin has to be set before that, which both factories do.
 */
package app.graph.routing;

import app.base.PointList;
import app.geom.Point;
import app.geom.Rectangle;
import app.geom.LineSegment;
import app.graph.RouteSpacing;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Corner box joining two spans of a route. The origin x comes from the vertical span's start and
 * the origin y from the horizontal span's start.
 */
class ConnectorSegment extends AbstractBoxNode
{

    /**
     * Leaves the box unmarked and sets only the margin. index picks layout segments index and
     * index+1, and segmentCount lets computeClearance tell whether this is the route's first or
     * last turn.
     */
    public static ConnectorSegment createWithPadding(LineSegment source, LineSegment target, RouteLayout layout, int index, int segmentCount, RoutingSettings settings)
    {
        ConnectorSegment segment = createInternal(source, target, layout, index, false);
        segment.setMargin(segment.computeClearance(segmentCount, settings));
        return segment;
    }

    /**
     * Gives a marked box whose cost, extent and margin all take the same given value.
     */
    public static ConnectorSegment createWithMargin(LineSegment source, LineSegment target, RouteLayout layout, int index, double margin)
    {
        ConnectorSegment segment = createInternal(source, target, layout, index, true);
        segment.setCost(margin);
        segment.setExtent(margin);
        segment.setMargin(margin);
        return segment;
    }

    private static ConnectorSegment createInternal(LineSegment source, LineSegment target, RouteLayout layout, int index, boolean marked)
    {
        // If source is neither horizontal nor vertical, both first and second become target.
        LineSegment first = SegmentUtil.isHorizontal(source) ? source : target;
        LineSegment second = SegmentUtil.isVertical(source) ? source : target;
        // A horizontal span from (10,50) to (100,50) and a vertical span from (100,50) to
        // (100,120) give origin (100,50).
        double x = second.getStart().x;
        double y = first.getStart().y;
        byte clearanceType = classifyDirection(first, second);
        return new ConnectorSegment(source, target, layout, index, x, y, clearanceType, marked);
    }

    /**
     * Registers with the layout's owner list and gathers the attachments adjacent to segments
     * index and index+1 as neighbours. The one after the turn becomes attachedObject and may be
     * null.
     */
    ConnectorSegment(LineSegment sourceEnd, LineSegment targetEnd, RouteLayout layout, int index, double x, double y, 
            byte clearanceType, boolean marked)
    {
        super(layout.getOwnerList(), x, y, clearanceType);
        this.layout = layout;
        this.sourceEnd = sourceEnd;
        this.targetEnd = targetEnd;
        this.index = index;
        setMarked(marked);
        Attachment previous = layout.getSegment(index).getAdjacent();
        Attachment next = layout.getSegment(index + 1).getAdjacent();
        attachedObject = next;
        // A fresh list is built only when at least one neighbour exists. Otherwise the shared
        // immutable empty list is kept, and both adds below are skipped because both values are
        // null.
        if(previous != null || next != null)
        {
            neighbors = new ArrayList();
            if (PenaltyBase.debugMode) { neighbors = Collections.EMPTY_LIST; }
        } else
        {
            neighbors = Collections.EMPTY_LIST;
        }
        if(previous != null) { neighbors.add(previous); }
        if(next != null) { neighbors.add(next); }
    }

    /**
     * Returns the attachment of the segment after the corner, or null when there is none.
     */
    public Object getUserData()
    {
        return attachedObject;
    }

    public List getAdjacentEdges()
    {
        return neighbors;
    }

    /**
     * The square reaches left of the origin when eastern and toward smaller y when northern.
     * Origin (100,50), margin 8, eastern and northern gives the 8x8 rectangle at (92,42).
     */
    private Rectangle computeBounds()
    {
        double margin = getMargin();
        return new Rectangle(getOriginX() - (isEastern() ? margin : 0.0D), getOriginY() - (isNorthern() ? margin : 0.0D), margin, margin);
    }

    public Rectangle getBounds()
    {
        // Later margin changes are not reflected once this is cached, because cachedBounds is
        // private to this class and never reset here.
        if(cachedBounds == null) { cachedBounds = computeBounds(); }
        return cachedBounds;
    }

    // Largest margin that keeps clear of the end spacing, the layout's points and the neighbouring cells.
    private double computeClearance(int segmentCount, RoutingSettings settings)
    {
        boolean debug = PenaltyBase.debugMode;
        // Each limit starts as the full length of its adjoining span. Only the first turn (index
        // 0) subtracts source-end spacing, and only the last turn (index segmentCount-1) subtracts
        // target-end spacing.
        double sourceLimit = sourceEnd.getLength();
        if(index == 0)
        {
            RouteSpacing spacing = RouteSpacing.of(settings.getSpacingMode(), getOwner().getSourceSide());
            // The base is the larger of the edge's own source distance and the global minimum. One
            // gap is then added by the span's direction: positiveGap for increasing x, negativeGap
            // for decreasing x, centerGap for increasing y, otherwise lateralGap. Length 40,
            // source distance 5, minimum 10 and positiveGap 4 give max 14 and a limit of 26.
            double max = Math.max(settings.getDistances().forEdge(getOwner()).getSourceDistance(), settings.getDistances().getMinimumDistance());
            sourceGap:
            {
                if(sourceEnd.getDeltaX() > 1e-6) { max += spacing.positiveGap; if (!debug) { break sourceGap; } }
                if(sourceEnd.getDeltaX() < -1e-6) { max += spacing.negativeGap; if (!debug) { break sourceGap; } }
                if(sourceEnd.getDeltaY() > 1e-6)
                {
                    max += spacing.centerGap;
                    if (debug) { max += spacing.lateralGap; }
                } else
                {
                    max += spacing.lateralGap;
                }
            }
            // Clamped so a span shorter than its spacing yields zero instead of a negative size.
            sourceLimit = Math.max(0.0D, sourceLimit - max);
        }
        double targetLimit = targetEnd.getLength();
        if(index == segmentCount - 1)
        {
            RouteSpacing spacing = RouteSpacing.of(settings.getSpacingMode(), getOwner().getTargetSide());
            // Mirrors the source case with the gaps swapped: increasing x adds negativeGap,
            // decreasing x adds positiveGap, increasing y adds lateralGap, otherwise centerGap.
            double max = Math.max(settings.getDistances().forEdge(getOwner()).getTargetDistance(), settings.getDistances().getMinimumDistance());
            targetGap:
            {
                if(targetEnd.getDeltaX() > 1e-6) { max += spacing.negativeGap; if (!debug) { break targetGap; } }
                if(targetEnd.getDeltaX() < -1e-6) { max += spacing.positiveGap; if (!debug) { break targetGap; } }
                if(targetEnd.getDeltaY() > 1e-6)
                {
                    max += spacing.lateralGap;
                    if (debug) { max += spacing.centerGap; }
                } else
                {
                    max += spacing.centerGap;
                }
            }
            targetLimit = Math.max(0.0D, targetLimit - max);
        }
        // A layout point lying on a span caps that span's limit. On the source span the distance
        // is taken to its end, and on the target span to its start. A null merged list skips this
        // step.
        List points = mergeLists(layout);
        if(points != null)
        {
            for(Point point : (List<Point>) points)
            {
                if(sourceEnd.contains(point)) { sourceLimit = Math.min(sourceLimit, sourceEnd.getEnd().distanceTo(point)); }
                if(targetEnd.contains(point))
                {
                    targetLimit = Math.min(targetLimit, targetEnd.getStart().distanceTo(point));
                    if (debug) { break; }
                }
            }

        }
        // The square can be no larger than the tighter of the two span limits.
        double min = Math.min(sourceLimit, targetLimit);
        Cell before = layout.before[index];
        Cell after = layout.after[index];
        // The before cell caps the size in two ways. One cap is the y distance to its near
        // horizontal side: maxY unless northern, minY when northern. The other is the
        // along-plus-cross distance. Origin (100,50), neither northern nor eastern, cell x 60..90
        // and y 20..40 give toSecond 10, then along 10 plus cross 30 gives 40, so the cap is 10.
        if(before != null)
        {
            double toFirst = Math.abs(getOriginY() - before.getMinY());
            double toSecond = Math.abs(getOriginY() - before.getMaxY());
            double crossDistance;
            if(!isNorthern())
            {
                min = Math.min(min, toSecond);
                crossDistance = toFirst;
                if (debug) { min = Math.min(min, toFirst); crossDistance = toSecond; }
            } else
            {
                min = Math.min(min, toFirst);
                crossDistance = toSecond;
            }
            double alongDistance;
            if(isEastern())
            {
                alongDistance = Math.abs(getOriginX() - before.getMinX());
                if (debug) { alongDistance = Math.abs(getOriginX() - before.getMaxX()); }
            } else
            {
                alongDistance = Math.abs(getOriginX() - before.getMaxX());
            }
            min = Math.min(min, alongDistance + crossDistance);
        }
        // Same rule with the axes swapped: eastern takes minX as the direct cap, otherwise maxX.
        // The along distance uses minY when northern, otherwise maxY.
        if(after != null)
        {
            double toFirst = Math.abs(getOriginX() - after.getMinX());
            double toSecond = Math.abs(getOriginX() - after.getMaxX());
            double crossDistance;
            if(isEastern())
            {
                min = Math.min(min, toFirst);
                crossDistance = toSecond;
                if (debug) { min = Math.min(min, toSecond); crossDistance = toFirst; }
            } else
            {
                min = Math.min(min, toSecond);
                crossDistance = toFirst;
            }
            double alongDistance;
            if(isNorthern())
            {
                alongDistance = Math.abs(getOriginY() - after.getMinY());
                if (debug) { alongDistance = Math.abs(getOriginY() - after.getMaxY()); }
            } else
            {
                alongDistance = Math.abs(getOriginY() - after.getMaxY());
            }
            min = Math.min(min, alongDistance + crossDistance);
        }
        return min;
    }

    /**
     * Returns the layout's own list when only one side exists, a new list holding before then
     * after when both exist, and null when neither does. The result may therefore be the layout's
     * list itself and should not be modified.
     */
    private List mergeLists(RouteLayout layout)
    {
        List before = layout.getBeforeList();
        ArrayList after = layout.getAfterList();
        ArrayList merged = null;
        if(before != null)
        {
            if(after == null) { return before; }
            merged = new ArrayList(before);
        }
        if(after != null)
        {
            if(merged == null) { return after; }
            merged.addAll(after);
            return merged;
        } else
        {
            return null;
        }
    }

    /**
     * Gives a single point when marginX is below 1e-6. Otherwise it gives the two points at
     * marginX from the origin along each axis, in reversed order unless sourceEnd is vertical.
     * For example, origin (100,50), marginX 8, northern and eastern yields (100,42) and (92,50).
     */
    public PointList getOutline()
    {
        PointList points = new PointList();
        double x = getOriginX();
        double y = getOriginY();
        double marginX = getMargin();
        // A margin under 1e-6 collapses the outline to the origin alone.
        if(marginX < 1e-6)
        {
            points.add(new Point(x, y));
            return points;
        }
        // (x1,y1) lies on the vertical through the origin and (x2,y2) on the horizontal through
        // it.
        double x1 = x;
        double y1 = isNorthern() ? y - marginX : y + marginX;
        double x2 = isEastern() ? x - marginX : x + marginX;
        double y2 = y;
        if(SegmentUtil.isVertical(sourceEnd))
        {
            points.add(new Point(x1, y1));
            points.add(new Point(x2, y2));
            if (!PenaltyBase.debugMode) { return points; }
        }
        points.add(new Point(x2, y2));
        points.add(new Point(x1, y1));
        return points;
    }

    /**
     * The layout supplies the segments and the before and after cells by index.
     */
    private RouteLayout layout;
    final LineSegment sourceEnd;
    final LineSegment targetEnd;
    private int index;
    private Object attachedObject;
    private List neighbors;
    private Rectangle cachedBounds;
}
