package app.graph.routing;

import app.graph.LayoutGraph;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.EdgeList;
import app.reflect.Node;
import app.reflect.NodeCursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ComponentUtil {

	private ComponentUtil() {
	}

	/**
	 * The connected components of the graph; each gets the list of its edges in <code>edges</code>.
	 */
	static List find(LayoutGraph graph, HashMap edges) {
		Map componentOf = new HashMap();
		List components = new ArrayList();
		for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
			Node start = nc.node();
			if (componentOf.containsKey(start)) {
				continue;
			}
			Component component = new Component(null);
			components.add(component);
			EdgeList list = new EdgeList();
			edges.put(component, list);
			List stack = new ArrayList();
			stack.add(start);
			componentOf.put(start, component);
			while (!stack.isEmpty()) {
				Node node = (Node) stack.remove(stack.size() - 1);
				for (EdgeCursor ec = node.edges(); ec.ok(); ec.next()) {
					Edge edge = ec.edge();
					if (edge.source() == node || edge.isSelfLoop()) {
						list.add(edge);
					}
					Node other = edge.opposite(node);
					if (!componentOf.containsKey(other)) {
						componentOf.put(other, component);
						stack.add(other);
					}
				}
			}
		}
		return components;
	}
}
