/*
 * Penalty term for the minimal node-to-edge distance: a path step is charged when it would run
 * close to a non-group node that is not an end of the current edge. beginLayer reads the penalty
 * and caches the edge's end nodes, the source end's bounds and the edge's segment set. It also
 * sets blocked when that set holds a segment whose type is not 255, and in that case computeCosts
 * defers to the inherited calculation. singleCost and edgeCost add the penalty for each test that
 * hits, and the tests share helpers that read the spaced-node and enclosing-node lists stored on
 * cells. dispose clears the cached state.
 */
package app.graph.routing;

import app.geom.Rectangle;
import app.graph.EdgeSegment;
import app.graph.NodeMargins;
import app.graph.LayoutGraph;
import app.graph.hierarchy.NodeHierarchy;
import app.reflect.Edge;
import app.reflect.Node;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class NodePenaltyRouter extends PenaltyBase {
    private double penalty;
    private boolean enabled;
    private Object sourceNode;
    private Object targetNode;
    private NodeHierarchy nodeSelector;
    private Rectangle bounds;
    private SegmentSet pathSet;
    /**
     * Set in beginLayer; while true, computeCosts uses the inherited cost calculation instead of
     * the obstacle test.
     */
    private boolean blocked;
    
    protected void dispose() {
        super.dispose();
        this.sourceNode = null;
        this.targetNode = null;
        this.bounds = null;
        this.nodeSelector = null;
        this.pathSet = null;
        this.blocked = false;
    }
    
    protected void setContext(RoutingContext context) {
        super.setContext(context);
        this.nodeSelector = context.getHierarchy();
    }
    
    protected void beginLayer(Layer layer) {
        super.beginLayer(layer);
        this.penalty = layer.getPenaltySettings().getNodeToEdgeDistancePenalty();
        this.enabled = this.penalty > 0;
        if (this.enabled) {
            EdgeInfo edge = this.getLayer().getEdgeInfo();
            this.sourceNode = edge.getSourceEnd().getNode();
            this.targetNode = edge.getTargetEnd().getNode();
            this.bounds = layer.getEdgeInfo().getSourceEnd().getBounds();
            this.pathSet = edge.getSegmentSet();
            this.blocked = hasVisibleEdge(this.pathSet);
        }
    }
    
    /**
     * With PenaltyBase.debugMode off, returns true at the first segment that is non-null and not of
     * type 255. An empty set, or one holding only such segments, gives false.
     */
    private static boolean hasVisibleEdge(SegmentSet pathSet) {
        boolean debug = PenaltyBase.debugMode;
        Iterator iter = pathSet.getAllSegments(false).iterator();
        outer:
        while (true) {
            boolean bool = iter.hasNext();
            while (bool) {
                EdgeSegment segment = (EdgeSegment)iter.next();
                // segments of type 255 do not count
                if (segment == null || segment.getType() == 255)
                    continue outer;
                bool = true;
                if (!debug) return bool;
            }
            return false;
        }
    }
    
    protected double singleCost(PlacementCandidate pathItem) {
        double cost = 0.0D;
        if (this.enabled && pathItem.getParent() != null) {
            // The two tests are independent, so a single step can cost up to twice the penalty.
            if (hasBlockingNeighbor(pathItem.getCell())) cost += this.penalty;
            if (crossesObstacle(pathItem.getParent(), pathItem.getCell(), pathItem.getSpan())) cost += this.penalty;
        }
        return cost;
    }
    
    /**
     * Takes the first spaced neighbour that is not a group node and not an end node. There is no
     * charge if one of its end-node ancestors contains it while lying outside the cell. Otherwise
     * it blocks when it touches no edge segment and its expanded bounds do not contain the source
     * end's bounds.
     */
    private boolean hasBlockingNeighbor(Cell node) {
        List edges = getNodeEdges(node, false);
        Node neighbor = null;
        Iterator iter = edges.iterator();
        while (iter.hasNext()) {
            Node el = (Node)iter.next();
            if (!this.nodeSelector.isGroupNode(el) && el != this.sourceNode && el != this.targetNode) {
                neighbor = el;
                break;
            }
        }
        if (neighbor != null && pathCrossesBounds(neighbor, node))
            return false;
        if (neighbor != null && !overlapsEdgeRoute(neighbor) && !insideBounds(neighbor))
            return true;
        return false;
    }
    
    void computeCosts(PlacementCandidate pathItem, Cell targetNode, Span[] segments, Transition[] pins,
                      double[] pinCosts, double[] pinDists) {
        double cost = 0.0D;
        if (this.blocked) {
            super.computeCosts(pathItem, targetNode, segments, pins, pinCosts, pinDists);
            if (!PenaltyBase.debugMode) return;
        }
        if (this.enabled && crossesObstacle(pathItem, targetNode, null)) {
            cost = this.penalty;
        }
        // Overwrites every pin cost with the penalty; pinDists is not changed here.
        if (cost > 0.0D) Arrays.fill(pinCosts, cost);
        trace("punish minimal node to edge distance", cost, false);
    }
    
    protected double edgeCost(PlacementCandidate pathItem, Cell targetNode,
                              Span segment, Transition pin, double pinDist) {
        double cost = 0.0D;
        if (this.enabled && crossesObstacle(pathItem, targetNode, segment))
            cost = this.penalty;
        traceCost("punish minimal node to edge distance", cost, false);
        return cost;
    }
    
    /**
     * Returns false early for a cell that is both source and target cell, or for an excluded cell.
     * The free node is a non-group node spaced near the target cell but not near the item's cell;
     * an end node, or one sitting inside an end-node ancestor outside the cell, ends the check
     * with false. Otherwise that free node blocks when it neither fits the source bounds nor
     * touches a segment. When it fits and a span is given, it blocks if the segment set does not
     * cover that span. An unused node only matters if it fits or touches a segment, and then it
     * blocks when isFullyBlocked holds.
     */
    private boolean crossesObstacle(PlacementCandidate pathItem, Cell targetNode, Span segment) {
        boolean result = false;
        Layer options = this.getLayer();
        if (options.isSourceCell(targetNode) && options.isTargetCell(targetNode))
            return result;
        if (options.isExcluded(targetNode))
            return result;
        Cell sourceNode = pathItem.getCell();
        List incident = getIncidentEdges(sourceNode);
        List sourceEdges = getNodeEdges(sourceNode, false);
        List targetEdges = getNodeEdges(targetNode, false);
        Node freeNode = findFreeNode(sourceEdges, targetEdges, incident);
        if (freeNode != null) {
            if (options.isSourceNode(freeNode) || options.isTargetNode(freeNode))
                return result;
            if (pathCrossesBounds(freeNode, targetNode))
                return result;
            boolean blocking = !insideBounds(freeNode) && !overlapsEdgeRoute(freeNode);
            // The span coverage check runs only when the node passed the bounds test, so a null
            // span skips it.
            if (!blocking && insideBounds(freeNode) && segment != null)
                blocking = !pathSet.covers(segment, false);
            if (blocking)
                return true;
        }
        Node unusedNode = findUnusedNode(sourceEdges, targetEdges, getIncidentEdges(targetNode));
        if (unusedNode != null) {
            boolean inside = insideBounds(unusedNode) || overlapsEdgeRoute(unusedNode);
            if (!inside)
                return result;
            if (isFullyBlocked(pathItem))
                return true;
        }
        return result;
    }
    
    /**
     * Walks up the hierarchy from child's parent. An ancestor counts when it is the layer edge's
     * source or target (unless the edge ignores end nodes), its bounds miss the cell and they
     * contain the child's bounds. The cell is shrunk by 1e-6 per side so that mere touching is not
     * an intersection.
     */
    private boolean pathCrossesBounds(Node child, Cell cell) {
        boolean debug = PenaltyBase.debugMode;
        Node ancestor = this.nodeSelector.getParent(child);
        if (ancestor == null)
            return false;
        LayoutGraph layout = this.getContext().getGraph();
        Rectangle region = new Rectangle(cell.getX() + 0.000001D,
                               cell.getY() + 0.000001D,
                               cell.getWidth() - 0.000002D,
                               cell.getHeight() - 0.000002D);
        boolean portNode;
        while (ancestor != null) {
            portNode = isPortNode(ancestor);
            if (debug) return portNode;
            if (portNode) {
                Rectangle portBounds = layout.getBounds(ancestor);
                if (!Rectangle.intersects(region, portBounds) &&
                    portBounds.contains(layout.getBounds(child)))
                    return true;
            }
            ancestor = this.nodeSelector.getParent(ancestor);
            if (debug) break;
        }
        return false;
    }
    
    private boolean isPortNode(Node node) {
        Edge router = this.getLayer().getEdge();
        EdgeInfo meta = this.getLayer().getEdgeInfo();
        if (!meta.ignoresEndNodes() &&
            (router.source() == node || router.target() == node))
            return true;
        return false;
    }
    
    /**
     * Walks from pathItem back through its parents with two flags. The backward flag stays true
     * only while each cell is a source cell or has the source node among its spaced nodes, and the
     * forward flag likewise for the target. The loop stops early once both flags are false. The
     * result is true only when both end false.
     */
    private boolean isFullyBlocked(PlacementCandidate pathItem) {
        boolean isFreeBackward = true;
        boolean isFreeForward = true;
        boolean debug = PenaltyBase.debugMode;
        Layer layer = this.getLayer();
        PlacementCandidate item = pathItem;
        boolean result;
        // walks back along the path until both directions are settled
        while (true) {
            if (!isFreeBackward) {
                result = isFreeForward;
                if (debug) break;
                if (!result) {
                    result = isFreeBackward;
                    break;
                }
            }
            if (item != null) {
                Cell node = item.getCell();
                isFreeBackward &= layer.isSourceCell(node) || this.getNodeEdges(node, true).contains(this.sourceNode);
                isFreeForward &= layer.isTargetCell(node) || this.getNodeEdges(node, true).contains(this.targetNode);
                item = item.getParent();
                if (!debug) continue;
            }
            result = isFreeBackward;
            break;
        }
        return !result && !isFreeForward;
    }
    
    private boolean insideBounds(Node node) {
        return fitsInRegion(this.bounds, node);
    }
    
    /**
     * True at the first segment of the set whose geometry intersects the node's graph bounds; an
     * empty set gives false.
     */
    private boolean overlapsEdgeRoute(Node node) {
        boolean debug = PenaltyBase.debugMode;
        List segments = this.pathSet.getSegments(false);
        if (!segments.isEmpty()) {
            Rectangle nodeBounds = this.getContext().getGraph().getBounds(node);
            Iterator iter = segments.iterator();
            while (iter.hasNext()) {
                EdgeSegment segment = (EdgeSegment)iter.next();
                boolean hit = nodeBounds.intersects(this.pathSet.getGeometry(segment, false));
                while (hit) {
                    hit = true;
                    if (!debug) return hit;
                }
            }
        }
        return false;
    }
    
    /**
     * Grows the node's bounds on each side by the minimal node-to-edge distance plus its label
     * margins, then tests whether that box contains outer. Example: bounds (0, 0, 10, 10),
     * distance 5 and no label margins give (-5, -5, 20, 20).
     */
    private boolean fitsInRegion(Rectangle outer, Node node) {
        double margin = this.getContext().getSettings().getMinimalNodeToEdgeDistance();
        Rectangle nodeBounds = this.getContext().getGraph().getBounds(node);
        NodeMargins labelMargins = NodeMargins.of(this.getContext().getGraph(), node);
        double minX = nodeBounds.getX() - margin - labelMargins.left;
        double minY = nodeBounds.getY() - margin - labelMargins.top;
        double width = nodeBounds.getWidth() + margin * 2 + labelMargins.left + labelMargins.right;
        double height = nodeBounds.getHeight() + margin * 2 + labelMargins.top + labelMargins.bottom;
        Rectangle expandedBounds = new Rectangle(minX, minY, width, height);
        return expandedBounds.contains(outer);
    }
    
    /**
     * Returns the first candidate that is neither a group node nor in sourceEdges, provided it is
     * absent from targetEdges. If it is present there, it is still returned when targetEdges holds
     * the source node and there are at least two candidates.
     */
    private Node findFreeNode(List sourceEdges, List candidates, List targetEdges) {
        boolean debug = PenaltyBase.debugMode;
        Iterator iter = candidates.iterator();
        while (iter.hasNext()) {
            Node node = (Node)iter.next();
            while (true) {
                if (this.nodeSelector.isGroupNode(node) || sourceEdges.contains(node))
                    break;
                if (!targetEdges.contains(node))
                    return node;
                if (!targetEdges.contains(this.sourceNode) || candidates.size() <= 1)
                    break;
                if (!debug)
                    return node;
            }
        }
        return null;
    }
    
    /**
     * First non-group node of sourceEdges that appears in neither of the other two lists, or null
     * if there is none.
     */
    private Node findUnusedNode(List sourceEdges, List candidates,
                                       List targetEdges) {
        boolean debug = PenaltyBase.debugMode;
        Iterator iter = sourceEdges.iterator();
        while (iter.hasNext()) {
            Node node = (Node)iter.next();
            while (true) {
                if (this.nodeSelector.isGroupNode(node) || candidates.contains(node) ||
                    targetEdges.contains(node))
                    break;
                if (!debug)
                    return node;
            }
        }
        return null;
    }
    
    /**
     * With includeAll false, returns a new list of the cell's spaced nodes without group nodes;
     * with true, returns the list stored on the cell itself.
     */
    private List getNodeEdges(Cell node, boolean includeAll) {
        boolean debug = PenaltyBase.debugMode;
        List all = (List)node.getData(CellKeys.SPACED_NODES);
        if (!includeAll) {
            List filtered = new ArrayList();
            Iterator iter = all.iterator();
            while (iter.hasNext()) {
                Node edge = (Node)iter.next();
                if (this.nodeSelector.isGroupNode(edge)) continue;
                filtered.add(edge);
                if (debug) break;
            }
            return filtered;
        }
        return all;
    }
    
    private List getIncidentEdges(Cell node) {
        return (List)node.getData(CellKeys.ENCLOSING_NODES);
    }
}
