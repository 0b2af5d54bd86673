package app.graph.routing;

import app.reflect.Edge;

import java.util.HashMap;
import java.util.Map;

/**
 * The slots and the tentative paths of the edges of a layer.
 */
class SlotData {

	final Map slots = new HashMap();
	final Map tentativePaths = new HashMap();

	EdgeSlots getSlots(Edge edge) {
		return (EdgeSlots) slots.get(edge);
	}

	RoutePath getTentativePath(Edge edge) {
		return (RoutePath) tentativePaths.get(edge);
	}
}
