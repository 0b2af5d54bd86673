package app.graph.routing;

/**
 * A connector of a node side whose kind decides how it is joined with another connector.
 */
class ConnectorItem {

	static final byte JOIN_DEFAULT = 0;
	static final byte JOIN_TYPE2 = 2;
	static final byte JOIN_TYPE3 = 3;

	private final int kind;
	byte join = -1;

	ConnectorItem(int kind) {
		this.kind = kind;
	}

	int getKind() {
		return kind;
	}

	static void joinDefault(ConnectorItem item) {
		item.join = JOIN_DEFAULT;
	}

	static void joinType2(ConnectorItem item) {
		item.join = JOIN_TYPE2;
	}

	static void joinType3(ConnectorItem item) {
		item.join = JOIN_TYPE3;
	}
}
