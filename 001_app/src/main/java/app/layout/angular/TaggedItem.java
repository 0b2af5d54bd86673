/*
 * Tags a payload with one of four kinds and a Handle whose position it reports; pair items also
 * carry an edge node and optionally a Port.
 */
package app.layout.angular;

import app.geom.Handle;
import app.geom.Port;
import app.geom.Vector;
import app.layout.Node;

class TaggedItem implements Handle {
    private Object payload;
    private Handle target;
    private Port attribute;
    private byte kind;
    private Node edge;

    TaggedItem(Object payload, Handle target, byte kind) {
        this.payload = payload;
        this.target = target;
        this.kind = kind;
        // Items built this way have no edge, so getEdge returns null.
        this.edge = null;
    }

    TaggedItem(Object payload, Node edge, byte kind) {
        this.payload = payload;
        this.edge = edge;
        // The edge must be non-null, since its handle becomes the target.
        this.target = edge.getHandle();
        this.kind = kind;
    }

    public TaggedItem(Object payload, Node edge, byte kind, Port attribute) {
        this(payload, edge, kind);
        this.attribute = attribute;
        // The port's handle replaces the edge's handle, so getPosition reports the port's
        // position.
        this.target = attribute.getHandle();
    }

    public Object getPayload() {
        return payload;
    }

    public Handle getTarget() {
        return target;
    }

    public byte getKind() {
        return kind;
    }

    public Node getEdge() {
        return edge;
    }

    public Vector getPosition() {
        return target.getPosition();
    }

    public Port getAttribute() {
        return attribute;
    }

    final static byte KIND_NODE = 0;
    final static byte KIND_EDGE = 1;
    final static byte KIND_PAIR = 2;
    final static byte KIND_DUMMY = 3;
}
