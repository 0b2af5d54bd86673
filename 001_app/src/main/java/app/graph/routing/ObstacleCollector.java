package app.graph.routing;

import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.reflect.NodeCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Obstacle regions with their values; answers which of them meet a cell.
 */
class ObstacleCollector {

	private final LayoutGraph graph;
	private final List entries = new ArrayList();

	ObstacleCollector(LayoutGraph graph) {
		this.graph = graph;
	}

	void add(Rectangle bounds, Object value) {
		entries.add(new IndexEntry(bounds, value));
	}

	List getEntries(Cell cell) {
		Rectangle rect = cell.getRect();
		List result = new ArrayList();
		for (int i = 0; i < entries.size(); i++) {
			IndexEntry entry = (IndexEntry) entries.get(i);
			if (entry.getBounds().intersects(rect)) {
				result.add(entry);
			}
		}
		return result;
	}

	List getCoveringNodes(Cell cell) {
		Rectangle rect = cell.getRect();
		List result = new ArrayList();
		for (NodeCursor c = graph.nodes(); c.ok(); c.next()) {
			if (graph.getBounds(c.node()).contains(rect)) {
				result.add(c.node());
			}
		}
		return result;
	}
}
