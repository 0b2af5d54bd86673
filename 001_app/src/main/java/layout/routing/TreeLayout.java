/*
 * Lays out a node's children as a tree. layoutSubtree builds a layout for the node and places
 * leaves at once; otherwise it routes the first child's edge into a lane, then walks the remaining
 * children two at a time, merging every child layout into the first one. The node's own layout is
 * then aligned, given a range spanning all child extents, merged with the children and handed to
 * applyPlacement. applyPlacement adds edge constraints chosen by the direction argument and by the
 * node's own direction. The gap and root alignment settings feed into layoutSubtree.
 */
package layout.routing;

import app.geom.Interval;
import app.layout.Direction;
import app.reflect.Edge;
import app.reflect.Node;

/**
 * Performs a tree layout on the children of a node.
 *
 */
public class TreeLayout extends AbstractLayouter {

    /**
     * Fraction of distance used as spacing between children (spacing = distance * gap), so
     * distance 30 gives 9.9.
     */
    private double gap = 0.33;

    /**
     * Alignment applied to the node's own layout when it does not match the edge filter.
     */
    private Alignment rootAlignment = Alignment.CENTER;


    public TreeLayout() {
        this(LayoutSettings.DEFAULT);
    }

    public TreeLayout(LayoutSettings settings) {
        super(settings);
    }


    /**
     * This layouter uses port offset 0 for every node.
     */
    @Override
    protected byte getPortOffset(Node graph) {
        return 0;
    }

    @Override
    protected EdgeLayout2 layoutSubtree(Node graph, byte direction) {
            EdgeLayout2 result = createNodeLayout(graph);

            // A leaf has nothing to arrange, but it still gets its placement constraints.
            if (graph.outDegree() == 0) {
                applyPlacement(graph, direction, result);
                return result;
            }

            final Interval laneBounds = new Interval(0.0);
            final Interval nodeBounds = new Interval(0.0);
            // routingBounds starts from laneBounds' low end; nodeBounds is updated as children are
            // placed and bounds the ones after them.
            final Interval routingBounds = new Interval(laneBounds.getLow());

            result.place(laneBounds, 0.0);
            result.reset();

            // Sentinels, so the first Math.min/max calls simply take the first child's extent.
            double minLayoutPos = Double.MAX_VALUE;
            double maxLayoutPos = -Double.MAX_VALUE;

            // The first child is handled outside the loop: it is aligned to the lane, offset by
            // half a distance from nodeBounds, and its edge is routed on segment 0.
            Edge e0 = graph.firstOutEdge();
            EdgeLayout2 firstChildLayout = createNodeLayout(e0.target());
            firstChildLayout.clear();
            firstChildLayout.alignTo(laneBounds, distance);
            firstChildLayout.offsetFrom(nodeBounds, distance * 0.5);

            EdgeLayout childRouting = createEdgeLayout(e0, firstChildLayout);
            childRouting.setSegment(0);
            childRouting.apply();

            minLayoutPos = Math.min(minLayoutPos, firstChildLayout.getExtent());
            maxLayoutPos = Math.max(maxLayoutPos, firstChildLayout.getExtent());

            // The first child's routing centre later becomes the centre of the node's range.
            double sharedChildCenter = childRouting.getRange().getCenter();

            // Once routed, the first child is cleared and bounded, and from then on it collects
            // every later child through merge.
            firstChildLayout.clear();
            firstChildLayout.restrictTo(nodeBounds);
            firstChildLayout.clampTo(routingBounds);

            // Supplies the lane start for the next pair; it only becomes null when there is no
            // third child, and that also ends the loop.
            EdgeLayout2 previousChildLayout = firstChildLayout;

            final double spacing = distance * getGap();

            // The loop starts again at the first edge but only lays out e's successors, so the
            // first child is not processed twice. With children A, B, C and D, the first pass
            // handles B and C, the second handles D alone, and then e becomes null.
            Edge e = graph.firstOutEdge();

            // the remaining children are handled two at a time; all layouts are merged into the first one
            while (e != null) {
                Edge e1 = e.nextOutEdge();
                if (e1 == null) {
                    break;
                }

                Edge e2 = e1.nextOutEdge();
                EdgeLayout2 current = createNodeLayout(e1.target());
                EdgeLayout2 next = null;

                if (e2 != null) {
                    next = createNodeLayout(e2.target());
                }

                Interval laneInterval = null;

                // With a following child, the lane starts at the later of the previous child's
                // start and that child's aligned start; otherwise it starts at the previous
                // child's start.
                if (next != null) {
                    next.alignTo(laneBounds, distance);
                    double s1 = Math.max(previousChildLayout.getStart(), next.getStart());
                    laneInterval = new Interval(s1);
                }
                else {
                    laneInterval = new Interval(previousChildLayout.getStart());
                }

                // The middle child is spaced by gap-scaled spacing rather than the full distance.
                current.alignTo(laneInterval, spacing);

                double clampedMinPosDim = nodeBounds.clampValue(current.getCoordinate(3));
                double offset = nodeBounds.clampValue(new Interval(laneBounds.getLow(), laneInterval.getLow(), current.getExtent()));
                // The offset is the smaller of the two clamped values, pulled back by half a
                // distance.
                offset = Math.min(clampedMinPosDim, offset) - distance * 0.5;
                current.setOffset(offset);

                // nodeBounds is updated before next is offset from it, so each pair is laid out
                // against bounds that already include the current child.
                nodeBounds.set(laneBounds.getLow(), laneInterval.getLow(), current.getExtent());

                // The later child (e2) has its edge routed before the middle one (e1).
                if (next != null) {
                    next.offsetFrom(nodeBounds, distance * 0.5);
                    childRouting = createEdgeLayout(e2, next);
                    childRouting.setSegment(0);
                    childRouting.apply();

                    minLayoutPos = Math.min(minLayoutPos, next.getExtent());
                    maxLayoutPos = Math.max(maxLayoutPos, next.getExtent());

                    next.clear();
                    next.restrictTo(nodeBounds);
                    next.clampTo(routingBounds);
                    firstChildLayout.merge(next);
                }

                childRouting = createEdgeLayout(e1, current);
                childRouting.setSegment(0);
                childRouting.apply();

                minLayoutPos = Math.min(minLayoutPos, current.getExtent());
                maxLayoutPos = Math.max(maxLayoutPos, current.getExtent());

                current.clear();
                current.clampTo(routingBounds);
                current.restrictTo(nodeBounds);
                firstChildLayout.merge(current);
                // Advances two edges per pass.
                e = e2;
                previousChildLayout = next;
            }

            // A node that matches the edge filter gets the filtered alignment at full distance;
            // any other node gets rootAlignment at half distance.
            if (EdgeFilter.matches(graph, filterMode)) {
                Alignment.FILTERED.align(result, alignVariant, distance);
            }
            else {
                rootAlignment.align(result, alignVariant, distance * 0.5);
            }

            // The range covers every child extent and the node's own min/max positions, centred on
            // the first child's routing centre.
            minLayoutPos = Math.min(minLayoutPos, result.getMinPosition());
            maxLayoutPos = Math.max(maxLayoutPos, result.getMaxPosition());
            result.setRange(new Interval(minLayoutPos, maxLayoutPos, sharedChildCenter));
            result.merge(firstChildLayout);
            applyPlacement(graph, direction, result);

        return result;
    }


    /**
     * Constraints are created before the layout is cleared; a node with no incoming edge gets no
     * constraints at all.
     */
    private void applyPlacement(Node graph, byte direction, EdgeLayout2 mutator) {
            Constraints constraints = createConstraints(graph, mutator);

            mutator.clear();

            if (graph.firstInEdge() == null) {
                return;
            }

            final Direction dir = getDirection(graph);

            // Each known direction code adds side constraints chosen by the node's direction
            // value, then one dimension constraint with value 1; codes outside 0 to 3 add nothing.
            switch (direction) {
                case 0: {
                    // There is no default here, so direction values other than 2, 4 and 8 add only
                    // the width constraint.
                    switch (dir.getValue()) {
                        case 2: {
                            constraints.constrainLeft(0, true);
                            constraints.constrainTop(0, true);
                        } break;

                        case 4: {
                            constraints.constrainTop(0, true);
                        } break;

                        case 8: {
                            constraints.constrainBottom(0, true);
                        } break;
                    }
                    constraints.constrainWidth(1);
                } break;

                case 1: {
                    switch (dir.getValue()) {
                        case 2: {
                            constraints.constrainLeft(0, true);
                            constraints.constrainTop(0, true);
                            constraints.constrainRight(0, true);
                        } break;

                        case 4: {
                            constraints.constrainTop(0, true);
                            constraints.constrainRight(0, true);
                        } break;

                        case 8: {
                            constraints.constrainBottom(0, true);
                            constraints.constrainRight(0, true);
                        } break;

                        default: {
                            constraints.constrainRight(0, true);
                        } break;
                    }
                    constraints.constrainHeight(1);
                } break;

                case 2: {
                    switch (dir.getValue()) {
                        case 2: {
                            constraints.constrainLeft(0, true);
                            constraints.constrainTop(0, true);
                            constraints.constrainRight(0, true);
                            constraints.constrainTop(1, true);
                        } break;

                        case 4: {
                            constraints.constrainTop(0, true);
                            constraints.constrainRight(0, true);
                            constraints.constrainTop(1, true);
                        } break;

                        case 8: {
                            constraints.constrainBottom(0, true);
                            constraints.constrainRight(0, true);
                            constraints.constrainBottom(1, true);
                        } break;

                        default: {
                            constraints.constrainRight(0, true);
                            constraints.constrainBottom(1, true);
                        } break;
                    }
                    constraints.constrainDepth(1);
                } break;

                case 3: {
                    // A direction value of 8 falls to the default branch in this case.
                    switch (dir.getValue()) {
                        case 1: {
                            constraints.constrainRight(0, true);
                        } break;

                        case 2: {
                            constraints.constrainLeft(0, true);
                            constraints.constrainBottom(0, true);
                            constraints.constrainRight(0, true);
                        } break;

                        case 4: {
                            constraints.constrainTop(0, true);
                            constraints.constrainRight(0, true);
                        } break;

                        default: {
                            constraints.constrainBottom(0, true);
                            constraints.constrainRight(0, true);
                        } break;
                    }
                    constraints.constrainSpacing(1);
                } break;
            }
    }

    public Alignment getRootAlignment() {
        return rootAlignment;
    }

    /**
     * Null is rejected because layoutSubtree calls align on this value for every node that does
     * not match the filter.
     */
    public void setRootAlignment(Alignment rootAlignment) {
        if (rootAlignment == null) {
            throw new IllegalArgumentException("Root alignment must not be null!");
        }

        this.rootAlignment = rootAlignment;
    }

    public double getGap() {
        return gap;
    }

    /**
     * The value is not checked: 0 places children with no spacing, and negative values are
     * accepted.
     */
    public void setGap(double gap) {
        this.gap = gap;
    }

}
