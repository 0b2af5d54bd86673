/*
 * Creates Switchable wrappers for connectors and nodes. Ports and nodes are built with the flag
 * false, and edges are built from two connectors. Each factory owns a single item store.
 */
package app.connector;

class ItemFactory extends FactoryBase {
	private final ItemStore itemStore = new ItemStore();

	ItemFactory() {
		super(null);
	}

	Switchable createPort(ConnectorBase layoutItem) {
		return new PortSwitchable(layoutItem, false);
	}

	Switchable createEdge(ConnectorBase layoutItem, ConnectorBase layoutItem2) {
		return new EdgeSwitchable(layoutItem, layoutItem2);
	}

	Switchable createNode(GraphNode layoutItem) {
		return new NodeSwitchable(layoutItem, false);
	}

	/**
	 * Returns the same store on every call.
	 */
	Switchable getItemStore() {
		return itemStore;
	}
}
