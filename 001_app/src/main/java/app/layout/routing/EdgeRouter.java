/*
 * Lays out the out-edges of one node and positions the node relative to its targets. layoutSubtree
 * places each target's existing layout side by side, each attached to the bounds collected from
 * the earlier targets. It then aligns the node's own layout and adds one bend per out-edge,
 * spreading the bends into separate channels when compact mode and a minimum channel distance are
 * both set. Finally assignPortOffsets constrains the port according to side and port direction.
 * The four fields are set through setters and read during layoutSubtree, which expects the
 * targets' layouts to be stored in the inherited layouts map already.
 */
package app.layout.routing;

import app.geom.Bend;
import app.geom.Interval;
import app.geom.Point;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.layout.Direction;
import layout.routing.AbstractLayouter;
import layout.routing.Alignment;
import layout.routing.Constraints;
import layout.routing.EdgeFilter;
import layout.routing.EdgeLayout;
import layout.routing.EdgeLayout2;
import layout.routing.LayoutSettings;
import layout.routing.NodeBox;
import layout.routing.NodeLayout;

/**
 * Routes the edges that lead out of a node to its targets.
 * <p/>
 * Edge routing options include setting minimum channel segment distance (cf <code>setMinChannelSegmentDistance</code>)
 * and a root alignment (cf. <code>setRootAlignment</code>).
 */
public class EdgeRouter extends AbstractLayouter {
    /**
     * Used to align the node's layout unless EdgeFilter accepts the node, in which case LEADING is
     * used instead; the setter keeps it non-null.
     */
    private Alignment rootAlignment;
    /**
     * Fraction of a target's width that serves as its alignment point; any value outside [0, 1]
     * switches target alignment off.
     */
    private double alignmentFactor;
    /**
     * Vertical step between spread bends; zero turns spreading off.
     */
    private double minChannelSegmentDistance;
    /**
     * When set, the node's offset moves one extra gap, bends are spread if a channel distance is
     * set, and the shared bend sits at the bounds end.
     */
    private boolean compact;

    /**
     * Default constructor. Creates a new instance using default layout settings and centered alignment.
     */
    public EdgeRouter() {
        this(LayoutSettings.DEFAULT);
    }

    /**
     * Constructor that sets the instances settings object to the specified instance.
     * Centered alignment is assigned by default.
     *
     * @param layoutSettings The settings to be applied to this routers layout. 
     */
    public EdgeRouter(LayoutSettings layoutSettings){
        this(layoutSettings, Alignment.CENTER);
    }

    /**
     * Constructor that sets the instances settings object and alignment to the specified instances.
     * @param layoutSettings The settings to be applied to this routers layout.
     * @param rootAlignment The alignment to be applied.
     */
    public EdgeRouter(LayoutSettings layoutSettings, Alignment rootAlignment){
        super(layoutSettings);
        setRootAlignment(rootAlignment);
        // -1 lies outside [0, 1], so target alignment stays off until setAlignmentFactor gets a
        // value in range.
        this.alignmentFactor = -1;
    }

    public double getMinChannelSegmentDistance(){
        return minChannelSegmentDistance;
    }

    public void setMinChannelSegmentDistance(final double minChannelSegmentDistance){
        // Zero is accepted and disables spreading, because layoutSubtree spreads only when the
        // distance is above zero.
        if(minChannelSegmentDistance < 0){
            throw new IllegalArgumentException("Minimum channel segment distance must not be negative.");
        }
        this.minChannelSegmentDistance = minChannelSegmentDistance;
    }

    public Alignment getRootAlignment(){
        return rootAlignment;
    }

     public void setRootAlignment(final Alignment rootAlignment){
        // Rejecting null lets layoutSubtree call rootAlignment.align without a check.
        if(rootAlignment == null){
            throw new IllegalArgumentException("Root alignment must not be null!");
        }
        this.rootAlignment = rootAlignment;
    }

    public double getAlignmentFactor(){
        return alignmentFactor;
    }

    /**
     * Sets an alignment factor; it is only used for aligning targets if it lies in interval [0, 1].
     */
    public void setAlignmentFactor(final double alignmentFactor){
        // No validation here; an out-of-range value simply makes hasValidAlignment false.
        this.alignmentFactor = alignmentFactor;
    }

    /**
     * Every node gets port offset 0 from this router.
     */
    @Override
    protected byte getPortOffset(Node node) {
      return 0;
    }

    public boolean isCompact() {
        return compact;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    /**
     * Builds the layout for node from its targets' layouts, adds the bends of every out-edge and
     * commits them, then applies port constraints; a node without out-edges only gets port
     * constraints.
     */
    protected EdgeLayout2 layoutSubtree(Node node, byte defaultSide) {
        EdgeLayout2 defaultLayout = createNodeLayout(node);
        if(node.outDegree() == 0){
            // Node has no edges - only assign port offsets
            assignPortOffsets(node, defaultSide, defaultLayout);
            return defaultLayout;
        }

        // The offset is negated and, in compact mode, moved one gap further: offset 10 with gap 5
        // gives -15, or -10 when not compact.
        if(compact){
            defaultLayout.setOffset(-defaultLayout.getOffset() - gap);
        } else {
            defaultLayout.setOffset(-defaultLayout.getOffset());
        }
        // Stays 0 when alignment is off, so the shared interval below carries only gap.
        double alignmentWidth = 0;

        // Compute maximum alignment width
        if(hasValidAlignment()){
            for (NodeCursor nc = node.successors(); nc.ok(); nc.next()) {
                Node targetNode = nc.node();
                EdgeLayout2 targetLayout = new EdgeLayout2(layoutGraph, (NodeLayout) layouts.get(targetNode));
                NodeBox targetNodeBox = targetLayout.getNodeBox();
                // Example: box x 2, width 10, factor 0.5, port offset 1 gives 2 + 5 - 1 = 6; the
                // absolute value lets negative offsets widen the maximum too.
                double currentAlignWidth = targetNodeBox.getX() + alignmentFactor * targetNodeBox.getWidth() - targetLayout.getPortOffset();
                alignmentWidth = Math.max(alignmentWidth, Math.abs(currentAlignWidth));
            }
        }

        Interval baseBounds = null;
        // One interval covering all doubles, shared by every target through assignRange in the
        // loop below.
        final Interval bounds = new Interval(-Double.MAX_VALUE, Double.MAX_VALUE, alignmentWidth + gap);
        // Remember the first and last targets in cursor order; their coordinates widen the final
        // bounds.
        EdgeLayout2 first = null, last = null;
        for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
            final EdgeLayout2 targetLayout = getNodeLayout(ec.edge().target());
            if(first == null){
                first = targetLayout;
            }
            last = targetLayout;

            double nodeOffset = 0;   // Node's offset with respect to the alignment point
            if (hasValidAlignment()) {
                NodeBox targetBox = targetLayout.getNodeBox();
                // Same formula as the width loop but signed, and passed negated to assignRange.
                nodeOffset = targetBox.getX() - targetLayout.getPortOffset() + alignmentFactor * targetBox.getWidth();
            }

            targetLayout.assignRange(bounds, -nodeOffset);
            double baseline = targetLayout.getBaseline();

            // Segment 3 of each target is reset to start 0, its baseline and its coordinate.
            Interval fanOutSegment = targetLayout.getSegment(3);
            fanOutSegment.setValues(0, baseline, targetLayout.getCoord());

            // The first target's segment 1 becomes the accumulated bounds object that every later
            // target shares.
            if(baseBounds == null){
                baseBounds = targetLayout.getSegment(1);
            }
            // The target attaches to a widened copy rather than baseBounds itself, with gap as
            // separation.
            Interval attachedTo = baseBounds.copy(false, false);
            attachedTo.extendBy(gap, gap, true);

            targetLayout.attach(attachedTo, gap);

            // After attaching, the shared bounds absorb this target's baseline and coordinate, and
            // the same object is set as its segment.
            baseBounds.update(0, baseline, targetLayout.getCoord());
            targetLayout.setSegment(baseBounds);
            targetLayout.normalize();
        }

        if (EdgeFilter.accepts(node, nodeInfo)) {
            Alignment.LEADING.align(defaultLayout, orientation, gap);
        } else {
            rootAlignment.align(defaultLayout, orientation, gap);
        }
        defaultLayout.normalize();
        // Spreading needs both compact mode and a positive channel distance.
        boolean spread = minChannelSegmentDistance > 0 && compact;
        int outside = countOutsideNodes(node);
        // Inside edges are those whose edge coordinate does not exceed the target's coordinate.
        int inside = node.outDegree() - outside;

        // Define horizontal extension of corner routing
        if(spread){
            // Room for the larger group of bends: distance 4 with 3 inside and 1 outside gives -4
            // * (3 - 1) = -8; a single edge gives 0.
            double offset = -minChannelSegmentDistance * (Math.max(inside, outside) - 1);
            defaultLayout.setOffset(offset);
            defaultLayout.normalize();
            bounds.assign(-Double.MAX_VALUE, Double.MAX_VALUE, offset);
        } else {
            bounds.assign(-Double.MAX_VALUE, Double.MAX_VALUE, 0);
        }
        // Without compact mode the shared bend sits half the layout's bounding-box height before
        // the bounds end, for example 10 before it for height 20.
        Bend defaultBend = compact ? 
            new Bend(new Point(0, bounds.getEnd())) : new Bend(new Point(0, bounds.getEnd() - defaultLayout.getBoundingBox().getHeight() / 2.0));
        int outsideBendCount = 0, insideBendCount = 0;

        // Read once; bounds does not change inside the loop.
        double baseLine = bounds.getEnd();
        for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
            Edge edge = ec.edge();
            EdgeLayout targetLayout = createEdgeLayout(edge, getNodeLayout(edge.target()));

            if(spread){
                // Outside edges step away from baseLine as 0, d, 2d in cursor order, while inside
                // edges count back: with 3 inside they get 2d, d, 0.
                if(isOutsideBounds(edge)){
                    // Edge leaves horizontal bounds of node
                    targetLayout.addBend(new Bend(new Point(0, baseLine + outsideBendCount * minChannelSegmentDistance)));
                    outsideBendCount++;
                } else {
                    insideBendCount++;
                    double baseY = baseLine + (inside - insideBendCount) * minChannelSegmentDistance;
                    targetLayout.addBend(new Bend(new Point(0, baseY)));
                }
            } else {
                // Without spreading, every edge gets the same Bend instance.
                targetLayout.addBend(defaultBend);
            }
            // Corner and side are set before commit, so the committed edge layout carries them.
            targetLayout.setCorner(1);
            targetLayout.setSide(0);
            targetLayout.commit();
        }
        defaultLayout.setOrientation(orientation);

        if(first != null){
            // Spans from the smaller of the layout's left and the first target's coordinate to the
            // larger of its right and the last target's coordinate, with the first target's
            // baseline.
            Interval dist = new Interval(Math.min(defaultLayout.getLeft(), first.getCoord()), Math.max(defaultLayout.getRight(), last.getCoord()), first.getBaseline());
            defaultLayout.setBounds(dist);
        }
        assignPortOffsets(node, defaultSide, defaultLayout);
        return defaultLayout;
    }

    /**
     * An edge counts as outside when its coordinate from nodeInfo exceeds the coordinate of its
     * target's layout.
     */
    private boolean isOutsideBounds(Edge edge){
        EdgeLayout2 targetLayout = getNodeLayout(edge.target());
        double coord = nodeInfo.edgeInfo(edge).getCoordinate();
        return coord > targetLayout.getCoord();
    }

    private int countOutsideNodes(Node node){
        int count = 0;
        for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
            Edge edge = ec.edge();
            if(isOutsideBounds(edge)){
                count++;
            }
        }
        return count;
    }

    /**
     * Both ends are inclusive, so factors 0 and 1 are valid.
     */
    private boolean hasValidAlignment(){
        return alignmentFactor >= 0 && alignmentFactor <= 1;
    }

    // Constrains the port offsets depending on the side and the port direction
    private void assignPortOffsets(Node layoutGraph, byte side, EdgeLayout2 routingLayout){
        if(layoutGraph.firstInEdge() == null){
            return;
        }
        final Direction portDir = getDirection(layoutGraph);
        Constraints constraints = createConstraints(layoutGraph, routingLayout);

        // Each side picks constraints by port direction value and then sets one side-specific
        // property; apply runs for every side, including unmatched ones.
        switch (side){
            case 0:
                switch (portDir.getValue()) {
                    case 2: {
                        constraints.constrainMax(0, true);
                        constraints.constrainCenter(0, true);
                        break;
                    }
                    case 4: {
                        constraints.constrainMin(0, true);
                        break;
                    }
                    case 8: {
                        constraints.constrainCenter(0, true);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                constraints.setDirection(1);
                break;
            // Side 1 adds span 1 for every port direction before the direction-specific
            // constraints.
            case 1:
                switch (portDir.getValue()) {
                    case 2: {
                        constraints.constrainMax(0, true);
                        constraints.constrainCenter(0, true);
                        constraints.constrainSpan(1, true);
                        break;
                    }
                    case 4: {
                        constraints.constrainMin(0, true);
                        constraints.constrainSpan(1, true);
                        break;
                    }
                    case 8: {
                        constraints.constrainCenter(0, true);
                        constraints.constrainSpan(1, true);
                        break;
                    }
                    default: {
                        constraints.constrainSpan(1, true);
                        break;
                    }
                }
                constraints.setSpan(1);
                break;
            // Side 2 constrains center 1 for every port direction, together with the
            // direction-specific constraints on 0.
            case 2:
                switch (portDir.getValue()) {
                    case 1: {
                        constraints.constrainSpan(0, true);
                        constraints.constrainCenter(1, true);
                        break;
                    }
                    case 2: {
                        constraints.constrainMax(0, true);
                        constraints.constrainCenter(1, true);
                        break;
                    }
                    case 4: {
                        constraints.constrainMin(0, true);
                        constraints.constrainSpan(0, true);
                        constraints.constrainCenter(1, true);
                        break;
                    }
                    default: {
                        constraints.constrainCenter(1, true);
                        break;
                    }
                }
                constraints.setOffset(1);
                break;
            // Side 3 adds span 1 only for direction value 4.
            case 3:
                switch (portDir.getValue()) {
                    case 1:
                        constraints.constrainSpan(0, true);
                        break;
                    case 2:
                        constraints.constrainMax(0, true);
                        break;
                    case 4:
                        constraints.constrainMin(0, true);
                        constraints.constrainSpan(1, true);
                        break;
                    default:
                        break;
                }
                constraints.setAnchor(1);
                break;
            default:
                break;
        }
        // Applies whatever constraints were created from routingLayout above.
        routingLayout.apply();
    }
}
