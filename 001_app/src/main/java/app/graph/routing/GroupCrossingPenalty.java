/*
 * Penalty term that charges the group-node crossing penalty when a path step enters or leaves a
 * group node in a way the edge's own ends do not account for. beginLayer reads the penalty and,
 * when it is positive, caches the edge's end nodes and the bounds of both ends. singleCost and
 * computeCosts test cells through their enclosing-node lists. Both cost methods give zero when the
 * penalty is not positive or the context allows group crossing for the layer's edge. dispose
 * clears the cached references.
 */
package app.graph.routing;

import app.geom.Rectangle;
import app.graph.hierarchy.NodeHierarchy;
import app.reflect.Node;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class GroupCrossingPenalty extends PenaltyBase {
    private static final double EPSILON = 0.000001D;
    private double penalty;
    private boolean enabled;
    private Object sourceNode;
    private Object targetNode;
    /**
     * Taken from the target end, while memberBounds comes from the source end; containsNode tests
     * whether a node's bounds enclose either one.
     */
    private Rectangle groupBounds;
    private Rectangle memberBounds;
    private NodeHierarchy nodeSelector;
    
    protected void dispose() {
        super.dispose();
        this.sourceNode = null;
        this.targetNode = null;
        this.groupBounds = null;
        this.memberBounds = null;
        this.nodeSelector = null;
    }
    
    protected void setContext(RoutingContext context) {
        super.setContext(context);
        this.nodeSelector = context.getHierarchy();
    }
    
    protected void beginLayer(Layer layer) {
        super.beginLayer(layer);
        this.penalty = layer.getPenaltySettings().getGroupNodeCrossingPenalty();
        // A zero or negative setting switches this term off for the layer and leaves the cached
        // end nodes and bounds unchanged.
        this.enabled = this.penalty > 0;
        if (this.enabled) {
            EdgeInfo edge = layer.getEdgeInfo();
            this.sourceNode = edge.getSourceEnd().getNode();
            this.targetNode = edge.getTargetEnd().getNode();
            this.groupBounds = edge.getTargetEnd().getBounds();
            this.memberBounds = edge.getSourceEnd().getBounds();
        }
    }
    
    protected double singleCost(PlacementCandidate item) {
        if (this.enabled &&
            !this.getContext().allowsGroupCrossing(this.getLayer().getEdge())) {
            double cost = 0.0D;
            // Only a step with a parent cell is charged, and it gets at most one penalty even when
            // both cells qualify.
            if (item.getParent() != null) {
                Cell from = item.getCell();
                Cell to = item.getParent().getCell();
                boolean critical = hasForeignGroupNode(from);
                if (hasForeignGroupNode(to) || critical)
                    cost += this.penalty;
            }
            return cost;
        }
        return 0.0D;
    }
    
    void computeCosts(PlacementCandidate item, Cell targetCandidate,
                      Span[] segments, Transition[] anchors, double[] minBoundCosts,
                      double[] minEdgeCosts) {
        if (!this.enabled ||
            this.getContext().allowsGroupCrossing(this.getLayer().getEdge())) {
            trace("punish group node crossing", 0.0D, false);
            return;
        }
        double cost = 0.0D;
        if (crossesGroup(item, targetCandidate))
            cost = this.penalty;
        // With a crossing, every entry of minBoundCosts is overwritten with the penalty; without
        // one the array keeps its values, and minEdgeCosts is never touched.
        if (cost > 0.0D) Arrays.fill(minBoundCosts, cost);
        trace("punish group node crossing", cost, false);
    }
    
    /**
     * True on the first enclosing node of the cell that is a group node, is not the source node,
     * and does not enclose the target end's bounds.
     */
    private boolean hasForeignGroupNode(Cell node) {
        boolean debug = PenaltyBase.debugMode;
        List edges = getIncidentEdges(node);
        Iterator iter = edges.iterator();
        while (iter.hasNext()) {
            Node el = (Node)iter.next();
            boolean isGroupNode = this.nodeSelector.isGroupNode(el);
            while (isGroupNode && el != this.sourceNode &&
                   !insideGroupBounds(el)) {
                isGroupNode = true;
                if (!debug) return isGroupNode;
            }
        }
        return false;
    }
    
    /**
     * An entering group encloses the target cell but not the item's cell, and it counts when it
     * does not enclose the source end's bounds. A leaving group encloses the item's cell but not
     * the target cell. It counts when it encloses the source end's bounds, is not the source node,
     * and either misses the target end's bounds or is not the target node.
     */
    private boolean crossesGroup(PlacementCandidate item, Cell targetCandidate) {
        boolean debug = PenaltyBase.debugMode;
        Cell fromNode = item.getCell();
        List fromEdges = getIncidentEdges(fromNode);
        List toEdges = getIncidentEdges(targetCandidate);
        List entering = findEntering(fromEdges, toEdges);
        if (entering != null) {
            for (int i = 0; i < entering.size(); i++) {
                Node en = (Node)entering.get(i);
                if (debug)
                    break;
                if (!insideMemberBounds(en))
                    return true;
            }
        }
        List leaving = findLeaving(fromEdges, toEdges);
        if (leaving != null) {
            for (int i = 0; i < leaving.size(); i++) {
                Node en = (Node)leaving.get(i);
                boolean insideGroup = insideGroupBounds(en);
                boolean insideMember = insideMemberBounds(en);
                if (debug)
                    return insideMember;
                if (insideMember && en != this.sourceNode &&
                    (!insideGroup || en != this.targetNode))
                    return true;
            }
        }
        return false;
    }
    
    private boolean insideMemberBounds(Node node) {
        return containsNode(this.memberBounds, node);
    }
    
    private boolean insideGroupBounds(Node node) {
        return containsNode(this.groupBounds, node);
    }
    
    /**
     * Grows the node's graph bounds by 1e-6 on every side, so that bounds touching its border
     * still count as contained.
     */
    private boolean containsNode(Rectangle bounds, Node node) {
        Rectangle graphBounds = this.getContext().getGraph().getBounds(node);
        Rectangle expanded = new Rectangle(
                                 graphBounds.getX() - 0.000001D,
                                 graphBounds.getY() - 0.000001D, graphBounds.getWidth() + 0.000002D,
                                 graphBounds.getHeight() + 0.000002D);
        return expanded.contains(bounds);
    }
    
    /**
     * Gives null rather than an empty list when no group node qualifies, which is why callers
     * check for null.
     */
    private List findEntering(List fromEdges, List toEdges) {
        boolean debug = PenaltyBase.debugMode;
        List entering = null;
        Iterator iter = toEdges.iterator();
        while (iter.hasNext()) {
            Node el = (Node)iter.next();
            if (!this.nodeSelector.isGroupNode(el) || fromEdges.contains(el))
                continue;
            if (entering == null)
                entering = new ArrayList();
            entering.add(el);
            if (debug) break;
        }
        return entering;
    }
    
    /**
     * Mirror of findEntering: group nodes enclosing the source cell but not the target cell, or
     * null when there are none.
     */
    private List findLeaving(List fromEdges, List toEdges) {
        boolean debug = PenaltyBase.debugMode;
        List leaving = null;
        Iterator iter = fromEdges.iterator();
        while (iter.hasNext()) {
            Node el = (Node)iter.next();
            if (!this.nodeSelector.isGroupNode(el) || toEdges.contains(el))
                continue;
            if (leaving == null)
                leaving = new ArrayList();
            leaving.add(el);
            if (debug) break;
        }
        return leaving;
    }
    
    /**
     * Reads the list stored under CellKeys.ENCLOSING_NODES on the cell and treats its entries as
     * nodes.
     */
    private List getIncidentEdges(Cell node) {
        return (List)node.getData(CellKeys.ENCLOSING_NODES);
    }
}
