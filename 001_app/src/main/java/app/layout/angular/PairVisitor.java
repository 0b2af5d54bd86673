/*
 * Handles one pair of TaggedItem objects for an AngularState, where at least one is of KIND_PAIR;
 * if neither is, the visit does nothing. Depending on the other item's kind, it assigns or spreads
 * a node position, moves a dummy, creates and links a graph edge between two pairs, or records or
 * spreads a bend, using the state's graph, nodeMap, nodeIndex and lengths.
 */
package app.layout.angular;

import app.geom.Bend;
import app.geom.Port;
import app.geom.Vector;
import app.geom.Visitor;
import app.layout.Node;
import app.reflect.Edge;
import app.util.NullRowProvider;

class PairVisitor implements Visitor {
    private final NullRowProvider scratch;
    private final AngularState owner;

    public PairVisitor(AngularState state) {
        this.owner = state;
        this.scratch = NullRowProvider.of(state.rows);
    }

    public void visit(Object o1, Object o2) {

        // The scratch row provider is reset at the start of each visit so nothing carries over
        // between pairs.
        scratch.reset();

        TaggedItem t1 = (TaggedItem) o1;
        TaggedItem t2 = (TaggedItem) o2;

        TaggedItem pair = null;
        TaggedItem item = null;
        // When both items are pairs, the first one is treated as the pair.
        if (t1.getKind() == TaggedItem.KIND_PAIR) {
            pair = t1;
            item = t2;
        } else if (t2.getKind() == TaggedItem.KIND_PAIR) {
            item = t1;
            pair = t2;
        }

        if (pair != null) {
            Node edge = pair.getEdge();

            if (item.getKind() == TaggedItem.KIND_NODE) {
                // Pairs without a payload, or whose payload is the item's own payload, are
                // skipped.
                if (pair.getPayload() == null
                        || pair.getPayload() == item.getPayload()) {
                    return;
                }
                Vector p2 = item.getPosition();
                // A position within 0.001 of the edge weight counts as a match and is assigned
                // directly; otherwise spreading happens only for a dense state and a pair with an
                // attribute.
                if (Port.isWithin(edge.getWeight(), p2, 0.001)) {
                    owner.assign(edge, (app.reflect.Node) item.getPayload(),
                            p2);
                    if (!AngularLayouter.verbose) {
                        return;
                    }
                }
                if (!AngularState.isDense(owner) || pair.getAttribute() == null) {
                    return;
                }
                AngularState.spread(owner, edge,
                        pair.getAttribute(), (app.reflect.Node) item
                        .getPayload(), p2);
                if (!AngularLayouter.verbose) {
                    return;
                }
            }
            if (item.getKind() == TaggedItem.KIND_DUMMY) {
                if (pair.getPayload() == null
                        || pair.getPayload() == item.getPayload()) {
                    return;
                }
                owner.moveTo(edge, (app.reflect.Node) item.getPayload(), item
                        .getPosition());
                if (!AngularLayouter.verbose) {
                    return;
                }
            }

            if (item.getKind() == TaggedItem.KIND_PAIR) {
                Node wedge = item.getEdge();
                app.reflect.Node from = (app.reflect.Node) owner.nodeMap
                        .get(edge);
                app.reflect.Node to = (app.reflect.Node)
                        owner.nodeMap.get(wedge);
                Integer i1 = (Integer) owner.nodeIndex.get(from);
                Integer i2 = (Integer) owner.nodeIndex.get(to);
                // Indices come from ModelIndex.assignIndices, and a missing index for the first
                // node throws NullPointerException; equal indices mean both nodes share a layout
                // context, so no edge is made.
                if (i1.equals(i2)) {
                    return;
                }
                Edge e = owner.graph.createEdge(from, to);
                this.owner.record(edge, wedge, e);
                // The new edge is always recorded, but only pairs with different payloads are
                // linked, using the length stored for the edge in owner.lengths.
                if (item.getPayload() == pair.getPayload()) {
                    return;
                }
                double w = owner.lengths.getDouble(e);
                AngularState.link(owner, edge, wedge, w);
                if (!AngularLayouter.verbose) {
                    return;
                }
            }

            // Reached for KIND_EDGE items, whose payload must be an Edge and whose target must be
            // a Bend, or the casts fail.
            Edge target = (Edge) item.getPayload();
            Bend bendDummy = (Bend) item.getTarget();
            if (Port.isWithin(edge.getWeight(), bendDummy, 0.001)) {
                owner.recordBend(edge, target, bendDummy);
                if (!AngularLayouter.verbose) {
                    return;
                }
            }
            if (AngularState.isDense(owner) && item.getPayload()
                    != pair.getPayload() && pair.getAttribute() != null) {
                AngularState.spread(this.owner, edge,
                        pair.getAttribute(), bendDummy);
            }
        }
    }
}
