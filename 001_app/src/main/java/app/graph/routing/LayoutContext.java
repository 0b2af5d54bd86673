package app.graph.routing;

import app.reflect.Edge;

import java.util.HashMap;
import java.util.Map;

/**
 * A pair of values with the settings of a layout pass.
 */
class LayoutContext {

	static final Object GROUP_KEY = "LayoutContext.GROUP_KEY";

	final Object first;
	final Object second;
	RoutingGrid grid;
	final Map infos = new HashMap();
	double limitValue;
	long timeLimit;
	boolean biased;
	boolean flexible;
	boolean locked;

	LayoutContext(Object first, Object second) {
		this.first = first;
		this.second = second;
	}

	RoutingGrid getGrid() {
		return grid;
	}

	NodeInfo getInfo(Edge edge) {
		return (NodeInfo) infos.get(edge);
	}

	double getLimitValue() {
		return limitValue;
	}

	long getTimeLimit() {
		return timeLimit;
	}

	boolean isBiased() {
		return biased;
	}

	boolean isFlexible() {
		return flexible;
	}

	boolean isLocked() {
		return locked;
	}
}
