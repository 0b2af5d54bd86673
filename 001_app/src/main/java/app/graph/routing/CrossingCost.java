/*
 * Computes a crossing penalty for placement candidates while a layer is routed. Each transition in
 * a candidate cell's link list that overlaps the segment being placed adds to one of three
 * counters: same side, shares an endpoint node, or other. The counters are then weighted by the
 * layer's penalty settings. The object listens on the layer only while some weight is positive.
 * propagate hands the overlap entries that a primary pass stored on a parent's cached transition
 * (pending) to the child candidate's neighbours, which findEntry later searches.
 */
package app.graph.routing;

import app.reflect.Edge;
import app.reflect.ItemList;
import app.reflect.ItemNode;
import java.util.ArrayList;
import java.util.HashSet;

class CrossingCost extends PenaltyBase implements CostListener {
    private double baseWeight;
    private double portWeight;
    private double edgeWeight;
    /**
     * Overlaps with transitions that are neither on the same side nor share a node; weighted by
     * baseWeight.
     */
    private int totalCount;
    /**
     * Same-side overlaps; weighted by portWeight.
     */
    private int leftCount;
    /**
     * Overlaps with transitions whose edge shares an endpoint with the layer's edge; weighted by
     * edgeWeight.
     */
    private int rightCount;
    /**
     * True when any of the three weights is positive; it gates listener registration and cost
     * computation.
     */
    private boolean weighted;

    protected void beginLayer(Layer layer) {
        super.beginLayer(layer);
        PenaltySettings routingOptions = layer.getPenaltySettings();
        this.baseWeight = routingOptions.getBaseWeight();
        this.edgeWeight = routingOptions.getEdgeWeight();
        this.portWeight = routingOptions.getPortWeight();
        // For example, base 0, edge 0 and port 0.5 still make this true, so only the port weight
        // contributes.
        this.weighted = this.baseWeight > 0.0 || this.edgeWeight > 0.0 || this.portWeight > 0.0;
        if (this.weighted) {
            layer.getListeners().add(this);
        }
    }

    protected void endLayer(Layer layer) {
        super.endLayer(layer);
        // Removal mirrors the registration in beginLayer, so it happens only when registration
        // did.
        if (this.weighted) {
            this.getLayer().getListeners().remove(this);
        }
    }

    protected void visitRoute(RoutePath routeInfo) {
        super.visitRoute(routeInfo);
        if (this.weighted) {
            this.getLayer().getListeners().remove(this);
        }
    }

    void computeCosts(PlacementCandidate candidate, Cell cell, Span[] spans, Transition[] segments, double[] costs, double[] extraCosts) {
        // With every weight at zero, super.computeCosts is skipped and the cost arrays stay as the
        // caller passed them, unless PenaltyBase.debugMode is set.
        if (!this.weighted) {
            this.trace("crossing cost", 0.0, false);
            if (!PenaltyBase.debugMode) return;
        }
        super.computeCosts(candidate, cell, spans, segments, costs, extraCosts);
    }

    /**
     * The counters are instance fields, so they are reset here and only hold this call's result
     * until the next call.
     */
    protected double edgeCost(PlacementCandidate candidate, Cell cell, Span span, Transition segment, double d) {
        boolean debug = PenaltyBase.debugMode;
        this.rightCount = 0;
        this.leftCount = 0;
        this.totalCount = 0;
        // a walk up the parent chain replaces the direct count for this segment
        chain: {
            // Only level-0 segments whose two spans share no endpoint take the chain path; every
            // other segment is counted once, directly between its own from and to intervals.
            if (segment != null && segment.getLevel() == 0 && !segment.getFromSpan().sharesEndpoint(segment.getToSpan())) {
                Interval current = segment.getFromSpan().getInterval();
                Interval other = span.getInterval();
                HashSet seen = new HashSet();
                // The primary pass records in seen the owners it matched to a marker, so the
                // ancestor passes below skip them.
                this.accumulateCrossings(candidate, segment, other, other, true, seen, false);
                PlacementCandidate ancestor = candidate.getParent();
                Transition ancestorSegment = candidate.getCachedCost();
                boolean baseLevel = true;
                do {
                    // The walk stops at the root candidate, at an ancestor with no cached
                    // transition, or right after processing the first ancestor transition above
                    // level 0.
                    if (!baseLevel || ancestor == null || ancestorSegment == null) {
                        break chain;
                    }
                    Interval previousCurrent = current;
                    Interval previousOther = other;
                    baseLevel = ancestorSegment.getLevel() == 0;
                    if (!baseLevel) {
                        current = ancestorSegment.getFromSpan().getInterval();
                        other = current;
                    }
                    // Overlaps against the current interval are subtracted and those against the
                    // other interval added, so the counters can go below zero before the final
                    // clamp.
                    this.accumulateCrossings(ancestor, ancestorSegment, current, previousCurrent, false, seen, true);
                    this.accumulateCrossings(ancestor, ancestorSegment, other, previousOther, false, seen, false);
                    ancestorSegment = ancestor.getCachedCost();
                    ancestor = ancestor.getParent();
                } while (!debug);
            }
            this.accumulateCrossings(candidate, segment, segment.getFromSpan().getInterval(), segment.getToSpan().getInterval(), true, null, false);
        }
        // Example: total 2, left 1, right 0 with base 1.0, port 3.0 and edge 0.5 gives 2·1.0 +
        // 1·3.0 + 0 = 5.0; a negative sum becomes 0.
        double cost = Math.max((double)this.totalCount * this.baseWeight + (double)this.leftCount * this.portWeight + (double)this.rightCount * this.edgeWeight, 0.0);
        this.traceCost("crossing cost", cost, false);
        return cost;
    }

    /**
     * Checks each transition linked to the candidate's cell against the segment, and adjusts the
     * counters by that transition's overlap count.
     */
    private void accumulateCrossings(PlacementCandidate candidate, Transition segment, Interval interval, Interval reference, boolean primary, HashSet seen, boolean subtract) {
        boolean debug = PenaltyBase.debugMode;
        ItemList itemList = candidate.getCell().getLinks();
        // With no links, the counters and the segment's pending list are left unchanged.
        if (itemList == null || itemList.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList(itemList.size());
        HashSet anchors = new HashSet();
        Port port = this.getLayer().getPort();
        ItemNode itemNode = itemList.first();
        while (itemNode != null) {
            Transition other = (Transition)itemNode.item();
            // The marker is the neighbour entry for this layer's port and the transition's owner,
            // or null if there is none.
            Marker marker = this.findEntry(candidate, port, other.getOwner());
            Overlap overlap = other.compute(segment, marker, interval, reference);
            Anchor anchor = other.getAnchor();
            if (debug) {
                return;
            }
            // anchors.add returns false for a repeated anchor, so transitions sharing an anchor
            // count once; transitions without an anchor always count.
            if ((anchor == null || anchors.add(anchor)) && (seen == null || !seen.contains(other.getOwner()))) {
                this.adjustCounts(overlap.getCount(), subtract, other);
            }
            if (overlap.isCounted()) {
                arrayList.add(overlap.getEntry());
            }
            // Only primary passes record owners, and only those that had a matching marker.
            if (primary && marker != null && seen != null) {
                seen.add(other.getOwner());
            }
            itemNode = itemNode.next();
            if (debug) break;
        }
        // pending is replaced only when some overlap was counted, so an empty result keeps the
        // earlier list.
        if (primary && !arrayList.isEmpty()) {
            segment.pending = arrayList;
        }
    }

    /**
     * Classification follows a fixed order: same side wins over sharing a node. For example, n = 2
     * with subtract set on a same-side transition lowers leftCount by 2.
     */
    private void adjustCounts(int n, boolean subtract, Transition segment) {
        boolean debug = PenaltyBase.debugMode;
        if (n == 0) {
            return;
        }
        if (this.isOnSameSide(segment)) {
            if (subtract) {
                this.leftCount -= n;
                if (!debug) return;
            }
            this.leftCount += n;
            if (!debug) return;
        }
        if (this.sharesNode(segment)) {
            if (subtract) {
                this.rightCount -= n;
                if (!debug) return;
            }
            this.rightCount += n;
            if (!debug) return;
        }
        if (subtract) {
            this.totalCount -= n;
            if (!debug) return;
        }
        this.totalCount += n;
    }

    /**
     * An owner that is neither a Port nor an Edge never shares a node. The layer's own edge
     * matches itself.
     */
    private boolean sharesNode(Transition segment) {
        Edge edge = this.getLayer().getEdge();
        Edge other = null;
        if (segment.getOwner() instanceof Port) {
            other = ((Port)segment.getOwner()).getEdge();
        } else if (segment.getOwner() instanceof Edge) {
            other = (Edge)segment.getOwner();
        }
        if (other != null && (edge.source() == other.source() || edge.source() == other.target() || edge.target() == other.source() || edge.target() == other.target())) {
            return true;
        }
        return false;
    }

    /**
     * Port owners compare edges by identity. Edge owners compare the identities of the roots the
     * mapper returns for both edges.
     */
    private boolean isOnSameSide(Transition segment) {
        Edge edge = this.getLayer().getEdge();
        if (segment.getOwner() instanceof Port) {
            return edge == ((Port)segment.getOwner()).getEdge();
        }
        if (segment.getOwner() instanceof Edge) {
            Edge ownerEdge = (Edge)segment.getOwner();
            Mapper mapper = this.getContext().getMapper();
            Object root = mapper.rootOf(edge);
            Object ownerRoot = mapper.rootOf(ownerEdge);
            return root == ownerRoot;
        }
        return false;
    }

    /**
     * Linear scan that returns the first marker whose port and target are both identical to the
     * arguments.
     */
    private Marker findEntry(PlacementCandidate candidate, Port port, Object owner) {
        boolean debug = PenaltyBase.debugMode;
        ArrayList arrayList = candidate.neighbours;
        if (arrayList == null || arrayList.isEmpty()) {
            return null;
        }
        int n = 0;
        while (n < arrayList.size()) {
            Marker marker = (Marker)arrayList.get(n);
            if (marker.getPort() == port && marker.getTarget() == owner) {
                return marker;
            }
            ++n;
            if (debug) break;
        }
        return null;
    }

    /**
     * A zero by, or a candidate without a parent or cached transition, leaves neighbours as they
     * are. Otherwise the list is shared by reference, not copied.
     */
    public void propagate(PlacementCandidate candidate, Layer layer, byte by) {
        if (by != 0 && candidate.getParent() != null && candidate.getCachedCost() != null) {
            candidate.neighbours = candidate.getCachedCost().pending;
        }
    }
}
