package app.graph.routing;

import app.reflect.Edge;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the items of the routed graph back to the items they were made from (an unmapped item is its own root), and
 * keeps the group keys of the edge ends.
 */
class Mapper {

	private final Map roots;
	private final Map sourceKeys = new HashMap();
	private final Map targetKeys = new HashMap();
	private final Map sourceAltKeys = new HashMap();
	private final Map targetAltKeys = new HashMap();

	Mapper(Map roots) {
		this.roots = new HashMap(roots);
	}

	Object get(Edge edge, boolean atSource) {
		return (atSource ? sourceKeys : targetKeys).get(edge);
	}

	Object getAlt(Edge edge, boolean atSource) {
		return (atSource ? sourceAltKeys : targetAltKeys).get(edge);
	}

	void put(Edge edge, Object key, boolean atSource) {
		(atSource ? sourceKeys : targetKeys).put(edge, key);
	}

	void putAlt(Edge edge, Object key, boolean atSource) {
		(atSource ? sourceAltKeys : targetAltKeys).put(edge, key);
	}

	Object rootOf(Object item) {
		return roots.containsKey(item) ? roots.get(item) : item;
	}
}
