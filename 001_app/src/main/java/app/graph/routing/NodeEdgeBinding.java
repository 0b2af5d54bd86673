/*
 * Marks which edges of a list carry the given key at one node's ends. The value is read from the
 * mapper's primary slot when flipped and from its alternate slot otherwise. Each matched slot is
 * cleared as it is marked, so construction changes the mapper. Parent, pivot edge, route hints and
 * candidate context are set later through the setters.
 */
package app.graph.routing;

import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.EdgeMap;
import app.reflect.EdgeList;
import app.reflect.Node;
import app.util.Maps;

class NodeEdgeBinding {
    private final Node owner;
    private final EdgeList container;
    private final Object key;
    private Node parent;
    private Edge pivotEdge;
    private boolean forward;
    private boolean flipped;
    /**
     * Edges whose source is the owner node and whose checked slot held the key.
     */
    private EdgeMap leftMarks;
    /**
     * Edges whose target is the owner node; a self-loop can be marked in both maps.
     */
    private EdgeMap rightMarks;
    private EdgeMap hints;
    private PlacementCandidate context;

    NodeEdgeBinding(Node node, EdgeList edgeSet, boolean forward, boolean flipped, Object key, Mapper mapper) {
        boolean debug = PenaltyBase.debugMode;
        this.owner = node;
        this.key = key;
        this.container = edgeSet;
        this.forward = forward;
        this.flipped = flipped;
        this.leftMarks = Maps.createEdgeMap();
        this.rightMarks = Maps.createEdgeMap();
        EdgeCursor edgeCursor = edgeSet.edges();
        while (edgeCursor.ok()) {
            Edge edge = edgeCursor.current();
            // The match uses key.equals, so a null slot value never matches and the key must not
            // be null.
            if (edge.source() == node && (flipped && key.equals(mapper.get(edge, true)) || !flipped && key.equals(mapper.getAlt(edge, true)))) {
                this.leftMarks.setBool(edge, true);
                if (flipped) {
                    // After clearing, a later lookup of this slot no longer finds the key.
                    mapper.put(edge, null, true);
                    if (debug) {
                        mapper.putAlt(edge, null, true);
                    }
                } else {
                    mapper.putAlt(edge, null, true);
                }
            }
            if (edge.target() == node && (flipped && key.equals(mapper.get(edge, false)) || !flipped && key.equals(mapper.getAlt(edge, false)))) {
                this.rightMarks.setBool(edge, true);
                if (flipped) {
                    mapper.put(edge, null, false);
                    if (debug) {
                        mapper.putAlt(edge, null, false);
                    }
                } else {
                    mapper.putAlt(edge, null, false);
                }
            }
            edgeCursor.next();
            if (debug) break;
        }
    }

    Object getKey() {
        return this.key;
    }

    boolean isFlipped() {
        return this.flipped;
    }

    Node getOwner() {
        return this.owner;
    }

    EdgeList getContainer() {
        return this.container;
    }

    boolean hasLeftMark(Edge edge) {
        return this.leftMarks.getBool(edge);
    }

    boolean hasRightMark(Edge edge) {
        return this.rightMarks.getBool(edge);
    }

    /**
     * Exchanges the two marks: left true and right false become left false and right true.
     */
    void swapMarks(Edge edge) {
        boolean left = this.leftMarks.getBool(edge);
        boolean right = this.rightMarks.getBool(edge);
        this.rightMarks.setBool(edge, left);
        this.leftMarks.setBool(edge, right);
    }

    Node getParent() {
        return this.parent;
    }

    boolean hasParent() {
        return this.parent != null;
    }

    void setParent(Node node) {
        this.parent = node;
    }

    Edge getPivotEdge() {
        return this.pivotEdge;
    }

    void setPivotEdge(Edge edge) {
        this.pivotEdge = edge;
    }

    boolean isForward() {
        return this.forward;
    }

    /**
     * The hint map is created lazily, so getHint returns null until a first hint is stored.
     */
    void putHint(Edge edge, RoutePath routeInfo) {
        if (this.hints == null) {
            this.hints = Maps.createEdgeMap();
        }
        this.hints.set(edge, routeInfo);
    }

    RoutePath getHint(Edge edge) {
        if (this.hints != null) {
            return (RoutePath)this.hints.get(edge);
        }
        return null;
    }

    void setContext(PlacementCandidate candidate) {
        this.context = candidate;
    }

    PlacementCandidate getContext() {
        return this.context;
    }
}
