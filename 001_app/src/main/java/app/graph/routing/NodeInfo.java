package app.graph.routing;

/**
 * What a layout stage knows about an edge: its type and its role in a group (1 = first, 2 = second, 0 = none).
 */
class NodeInfo {

	private final int type;
	private final byte role;

	NodeInfo(int type, byte role) {
		this.type = type;
		this.role = role;
	}

	int getType() {
		return type;
	}

	byte getRole() {
		return role;
	}
}
