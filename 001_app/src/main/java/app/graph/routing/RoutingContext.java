package app.graph.routing;

import app.geom.Bounded;
import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.graph.hierarchy.NodeHierarchy;
import app.graph.util.NodeSet;
import app.reflect.Edge;
import app.reflect.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What all cost terms share while a graph is routed: the graph, the router settings, the group hierarchy and the items
 * left out of routing.
 */
class RoutingContext {

	private final LayoutGraph graph;
	private final RoutingSettings settings;
	final Set excludedItems = new HashSet();
	final Set groupCrossingEdges = new HashSet();
	NodeHierarchy hierarchy = new NodeHierarchy(new HashMap());
	NodeSet penalizedNodes = new NodeSet(Collections.EMPTY_SET);
	Mapper mapper = new Mapper(new HashMap());
	Rectangle region = new Rectangle(0, 0, -1, -1);
	private final List listeners = new ArrayList();

	RoutingContext(LayoutGraph graph, RoutingSettings settings) {
		this.graph = graph;
		this.settings = settings;
	}

	LayoutGraph getGraph() {
		return graph;
	}

	RoutingSettings getSettings() {
		return settings;
	}

	NodeHierarchy getHierarchy() {
		return hierarchy;
	}

	NodeSet getPenalizedNodes() {
		return penalizedNodes;
	}

	Mapper getMapper() {
		return mapper;
	}

	boolean isExcludedEdge(Edge edge) {
		return excludedItems.contains(edge);
	}

	boolean isExcludedNode(Node node) {
		return excludedItems.contains(node);
	}

	Bounded getRegion() {
		return () -> region;
	}

	List getListeners() {
		return listeners;
	}

	boolean isAllowedIn(Cell cell) {
		return !excludedItems.contains(cell);
	}

	boolean allowsGroupCrossing(Edge edge) {
		return groupCrossingEdges.contains(edge);
	}
}
