/*
 * Receives pairs of CellBinding objects and sorts each pair with a regular binding into one of two
 * results. Pairs that can merge add the regular payload edge to mergeSet; other pairs are recorded
 * as LayoutContext entries in pairs. Label data maps decide whether two edges conflict at a shared
 * node. Tree successors are cached per node. Callers read both results through the getters once
 * all pairs are handled.
 */
package app.graph.routing;

import app.algo.PairHandler;
import app.graph.LabelKeys;
import app.graph.LayoutGraph;
import app.graph.tree.NodeTree;
import app.reflect.DataMap;
import app.reflect.Edge;
import app.reflect.EdgeList;
import app.reflect.Node;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

class MergeCollector implements PairHandler {
    /**
     * May be null when the graph has no such map. conflicts treats both maps missing as a
     * conflict.
     */
    private final DataMap leftLabels;
    private final DataMap rightLabels;
    private final NodeTree layoutTree;
    /**
     * Maps a node to a set of the tree's outgoing nodes, filled on first request.
     */
    private final HashMap neighborCache;
    private final List pairs;
    private final EdgeList mergeSet;

    MergeCollector(LayoutGraph layoutGraph, NodeTree tree) {
        this.leftLabels = layoutGraph.getDataMap(LabelKeys.LEFT);
        this.rightLabels = layoutGraph.getDataMap(LabelKeys.RIGHT);
        this.layoutTree = tree;
        this.neighborCache = new HashMap();
        this.pairs = new ArrayList();
        this.mergeSet = new EdgeList();
    }

    EdgeList getMergeSet() {
        return this.mergeSet;
    }

    List getPairs() {
        return this.pairs;
    }

    public void addPair(Object object, Object otherObject) {
        boolean debug = PenaltyBase.debugMode;
        CellBinding first = (CellBinding)object;
        CellBinding second = (CellBinding)otherObject;
        // Pairs without a regular binding contribute nothing.
        if (!first.isRegular() && !second.isRegular()) {
            return;
        }
        // When both bindings are regular, the first one is taken as the regular one.
        CellBinding regular = first.isRegular() ? first : second;
        CellBinding other = first.isRegular() ? second : first;
        // Each of the three merge branches returns once it is entered, whether or not it adds the
        // payload, unless debugMode is set.
        if (other.isRegular() && regular.getPayload() == other.getPayload()) {
            if (regular.isFlagged()) {
                return;
            }
            if (!Match.sameHandle(regular.getHandle(), other.getHandle())) {
                return;
            }
            this.mergeSet.add(regular.getPayload());
            if (!debug) {
                return;
            }
        }
        if (other.isShared()) {
            if (regular.isFlagged()) {
                return;
            }
            // A shared node that is in the tree and touches the edge, or neighbours one of its
            // ends, blocks the merge.
            if (this.hasConflict((Node)other.getPayload(), (Edge)regular.getPayload())) {
                return;
            }
            if (!Match.sameBounds(regular.getHandle(), other.getBounds())) {
                return;
            }
            this.mergeSet.add(regular.getPayload());
            if (!debug) {
                return;
            }
        }
        if (other.isDerived()) {
            if (regular.isFlagged()) {
                return;
            }
            if (!Match.sameHandle(regular.getHandle(), other.getHandle())) {
                return;
            }
            this.mergeSet.add(regular.getPayload());
            if (!debug) {
                return;
            }
        }
        // The remaining cases build pairs; bindings with the same payload, or both flagged, are
        // never paired.
        if (regular.getPayload() == other.getPayload()) {
            return;
        }
        if (other.isFlagged() && regular.isFlagged()) {
            return;
        }
        // A non-fixed other binding needs only a matching handle. A fixed one also needs
        // conflicting labels and matching bounds.
        if (!other.isFixed()) {
            if (!Match.sameHandle(regular.getHandle(), other.getHandle())) {
                return;
            }
            this.pairs.add(new LayoutContext(first, second));
            if (!debug) {
                return;
            }
        }
        if (!this.conflicts((Edge)regular.getPayload(), (Edge)other.getPayload())) {
            return;
        }
        if (Match.sameBounds(regular.getHandle(), other.getBounds())) {
            this.pairs.add(new LayoutContext(first, second));
        }
    }

    /**
     * Nodes outside the tree never conflict.
     */
    private boolean hasConflict(Node node, Edge edge) {
        if (!this.layoutTree.containsNode(node)) {
            return false;
        }
        if (edge.source() == node || edge.target() == node) {
            return true;
        }
        HashSet hashSet = this.neighborsOf(node);
        return hashSet.contains(edge.source()) || hashSet.contains(edge.target());
    }

    private HashSet neighborsOf(Node node) {
        if (!this.neighborCache.containsKey(node)) {
            this.neighborCache.put(node, new HashSet(this.layoutTree.outgoing(node)));
        }
        return (HashSet)this.neighborCache.get(node);
    }

    /**
     * Missing label maps or no shared node count as a conflict. Two null labels at the shared node
     * also conflict, because equalNonNull is false for null.
     */
    private boolean conflicts(Edge edge, Edge otherEdge) {
        if (this.leftLabels == null && this.rightLabels == null) {
            return true;
        }
        Node node = MergeCollector.sharedNode(edge, otherEdge);
        if (node == null) {
            return true;
        }
        Object label = this.labelFor(edge, node);
        Object otherLabel = this.labelFor(otherEdge, node);
        // Example: two edges leaving node n, both with left label "a", do not conflict, so a fixed
        // pair is dropped.
        return !MergeCollector.equalNonNull(label, otherLabel);
    }

    private Object labelFor(Edge edge, Node node) {
        if (edge.source() == node) {
            return this.leftLabels == null ? null : this.leftLabels.get(edge);
        }
        if (edge.target() == node) {
            return this.rightLabels == null ? null : this.rightLabels.get(edge);
        }
        return null;
    }

    private static boolean equalNonNull(Object object, Object other) {
        return object != null && object.equals(other);
    }

    /**
     * Source matches are checked first, so edges joining the same two nodes report the source.
     */
    private static Node sharedNode(Edge edge, Edge otherEdge) {
        if (edge.source() == otherEdge.source() || edge.source() == otherEdge.target()) {
            return edge.source();
        }
        if (edge.target() == otherEdge.target() || edge.target() == otherEdge.source()) {
            return edge.target();
        }
        return null;
    }
}
