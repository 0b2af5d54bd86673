package app.graph.routing;

import app.reflect.Node;

import java.util.Map;

/**
 * Orders nodes by the start or the end of the range they take in a layer.
 */
class LayerSorter {

	private final Map starts;
	private final Map ends;

	LayerSorter(Map starts, Map ends) {
		this.starts = starts;
		this.ends = ends;
	}

	static double start(LayerSorter sorter, Node node) {
		return ((Number) sorter.starts.get(node)).doubleValue();
	}

	static double end(LayerSorter sorter, Node node) {
		return ((Number) sorter.ends.get(node)).doubleValue();
	}
}
