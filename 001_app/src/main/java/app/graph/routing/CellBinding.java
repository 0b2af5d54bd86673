/*
 * Wraps a bounded region with a node or edge payload and a handle that may be null, and forwards
 * bounds queries to that region. The constructor used and whether the handle is null set one of
 * four kinds once: a node with a handle is derived, without one shared; an edge with a handle is
 * regular, without one fixed.
 */
package app.graph.routing;

import app.geom.Bounded;
import app.geom.Handle;
import app.geom.Rectangle;
import app.reflect.Edge;
import app.reflect.Node;

class CellBinding implements Bounded {
	private static final byte KIND_REGULAR = 0;
	private static final byte KIND_SHARED = 1;
	private static final byte KIND_FIXED = 2;
	private static final byte KIND_DERIVED = 3;

	private final Bounded parent;
	private final Object payload;
	private final boolean flagged;
	private final byte kind;
	private Handle handle;

	CellBinding(final Bounded rect, final Node node, final Handle handle) {
		parent = rect;
		payload = node;
		// Node bindings are never flagged.
		flagged = !true;
		this.handle = handle;
		kind = handle != null ? KIND_DERIVED : KIND_SHARED;
	}

	CellBinding(final Bounded rect, final Edge edge, final boolean cut, final Handle handle) {
		parent = rect;
		payload = edge;
		flagged = cut;
		this.handle = handle;
		kind = handle != null ? KIND_REGULAR : KIND_FIXED;
	}

	public Rectangle getBounds() {
		return parent.getBounds();
	}

	public Handle getHandle() {
		return handle;
	}

	boolean isShared() {
		return kind == KIND_SHARED;
	}

	boolean isDerived() {
		return kind == KIND_DERIVED;
	}

	boolean isRegular() {
		return kind == KIND_REGULAR;
	}

	boolean isFixed() {
		return kind == KIND_FIXED;
	}

	boolean isFlagged() {
		return flagged;
	}

	Object getPayload() {
		return payload;
	}
}
