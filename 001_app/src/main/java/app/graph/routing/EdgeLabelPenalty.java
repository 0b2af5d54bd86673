/*
 * Reads labelWeight once per layer and applies it at three points. singleCost sums the weighted
 * factors of the candidate's own cell. computeCosts applies edgePenalty between a cell and the
 * candidate's cell, which is zero in several exempt cases. prepareBundle estimates weight times
 * topology rank for cells outside the layer.
 */
package app.graph.routing;

import app.graph.LayoutGraph;
import app.graph.LayoutNode;
import app.reflect.Edge;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Penalizes routing through cells that carry edge labels. The cost is the sum of the cell's
 * label cost factors, each multiplied by labelWeight.
 */
class EdgeLabelPenalty extends PenaltyBase {
    private double labelWeight;
    private boolean penaltyEnabled;

    protected void beginLayer(Layer layer) {
        super.beginLayer(layer);
        // A zero or negative weight disables every weighted sum below.
        labelWeight = getLayer().getPenaltySettings().getLabelWeight();
        penaltyEnabled = labelWeight > 0.0;
    }

    /**
     * Example: factors [0.5, 2.0] with weight 4 give 2 + 8 = 10.
     */
    protected double singleCost(PlacementCandidate candidate) {
        boolean debug = PenaltyBase.debugMode;
        if (!this.penaltyEnabled) {
            return 0.0;
        }
        List list = (List)candidate.getCell().getData(CellKeys.LABEL_COST_FACTORS);
        if (list == null || list.size() == 0) {
            return 0.0;
        }
        double d = 0.0;
        Double value = null;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            value = (Double)iterator.next();
            d += value.doubleValue() * this.labelWeight;
            if (!debug) {
                if (!debug) continue;
            }
            return d;
        }
        return d;
    }

    /**
     * Every entry of costs gets the same value, and only when it is positive; extraCosts is never
     * written.
     */
    void computeCosts(PlacementCandidate candidate, Cell cell, Span[] spans, Transition[] segments, double[] costs, double[] extraCosts) {
        double d = this.edgePenalty(cell, candidate.getCell());
        this.trace("punish edge label crossing", d, false);
        if (d > 0.0) {
            Arrays.fill(costs, d);
        }
    }

    /**
     * Applies only to cells that are not in the layer but have a candidate in the topology.
     */
    protected double prepareBundle(PlacementCandidate candidate) {
        Layer layer = this.getLayer();
        Topology topology = layer.getTopology();
        double d = 0.0;
        if (!this.getLayer().containsCell(candidate.getCell()) && topology.hasCandidate(candidate.getCell())) {
            PenaltySettings routingOptions = layer.getPenaltySettings();
            // The weight must be at least both the min and the max spacing; otherwise the estimate
            // is zero.
            if (this.labelWeight < routingOptions.getMinSpacing() || this.labelWeight < routingOptions.getMaxSpacing()) {
                return 0.0;
            }
            int n = topology.rankOf(candidate.getCell());
            // Example: weight 3 at rank 2 gives 6.
            d = this.labelWeight * (double)n;
        }
        if (d > 0.0) {
            this.trace("HEUR edge label crossing penalty", d, true);
        }
        return d;
    }

    /**
     * Returns zero when the cells carry the same label members, or when the topology blocks the
     * members. It also returns zero when the single member is the port's node, or when every
     * member is a node under the edge's root. Otherwise it sums the weighted factors.
     */
    private double edgePenalty(Cell cell, Cell otherCell) {
        boolean debug = PenaltyBase.debugMode;
        if (!this.penaltyEnabled) {
            return 0.0;
        }
        List list = (List)cell.getData(CellKeys.LABEL_COST_FACTORS);
        if (list == null || list.size() == 0) {
            return 0.0;
        }
        double d = 0.0;
        Double value = null;
        List members = (List)cell.getData(CellKeys.LABELS);
        List otherMembers = (List)otherCell.getData(CellKeys.LABELS);
        if (members != null && otherMembers != null && EdgeLabelPenalty.sameMembers(members, otherMembers)) {
            return 0.0;
        }
        if (this.getLayer().getTopology().blocks(members)) {
            return 0.0;
        }
        BoxedItem boxedItem = this.getLayer().getPort().getItem();
        if (members != null && members.size() == 1 && boxedItem.getItem() instanceof NodeItem) {
            NodeItem nodeItem = (NodeItem)boxedItem.getItem();
            if (members.get(0) == nodeItem.getNode()) {
                return 0.0;
            }
        }
        if (this.isLabelNodeCrossing(members)) {
            return 0.0;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            value = (Double)iterator.next();
            d += value.doubleValue() * this.labelWeight;
            if (!debug) {
                if (!debug) continue;
            }
            return d;
        }
        return d;
    }

    /**
     * An edge with no root, or one that is its own root, never qualifies. Any member that is not a
     * LayoutNode, or lies under a different root, gives false. An empty member list gives true.
     */
    private boolean isLabelNodeCrossing(List members) {
        boolean debug = PenaltyBase.debugMode;
        Mapper mapper = this.getContext().getMapper();
        LayoutGraph layoutGraph = this.getContext().getGraph();
        Edge edge = this.getLayer().getEdge();
        Object root = mapper.rootOf(edge);
        if (root == null || root == edge) {
            return false;
        }
        Iterator iterator = members.iterator();
        while (iterator.hasNext()) {
            Object member = iterator.next();
            if (!(member instanceof LayoutNode)) {
                return false;
            }
            if (mapper.rootOf(layoutGraph.node((LayoutNode)member)) == root) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Compares sizes first and then compares the lists as sets. So [a, a, b] and [a, b, b] count
     * as the same.
     */
    private static boolean sameMembers(List list, List otherList) {
        boolean contained;
        boolean debug = PenaltyBase.debugMode;
        if (list.size() != otherList.size()) {
            return false;
        }
        HashSet hashSet = new HashSet(list);
        HashSet otherSet = new HashSet(otherList);
        Iterator iterator = hashSet.iterator();
        while (iterator.hasNext()) {
            contained = otherSet.contains(iterator.next());
            if (contained) {
                continue;
            }
            return false;
        }
        return true;
    }
}
