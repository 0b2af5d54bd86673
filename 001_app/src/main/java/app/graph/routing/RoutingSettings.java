package app.graph.routing;

import app.graph.LayoutGraph;
import app.reflect.Edge;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The router's settings.
 */
class RoutingSettings {

	boolean consideringEdgeLabels;
	boolean consideringLabelCrossings;
	double nodeSpacing;
	double minimalNodeToEdgeDistance;
	double minFirstLength;
	double minLastLength;
	Object labelProvider;
	PenaltySettings penalty = new PenaltySettings();
	double spacingMode;
	EdgeDistances distances = new EdgeDistances(0, 0, 0);
	boolean groupingEnabled;
	RoutingGrid grid = new RoutingGrid(0, 0, 1);
	final Map groupInfos = new HashMap();
	final Set preRouted = new HashSet();
	private final Map edgeData = new HashMap();

	boolean isConsideringEdgeLabels() {
		return consideringEdgeLabels;
	}

	boolean isConsideringLabelCrossings() {
		return consideringLabelCrossings;
	}

	double getNodeSpacing() {
		return nodeSpacing;
	}

	double getMinimalNodeToEdgeDistance() {
		return minimalNodeToEdgeDistance;
	}

	double getMinFirstLength() {
		return minFirstLength;
	}

	double getMinLastLength() {
		return minLastLength;
	}

	Object getLabelProvider() {
		return labelProvider;
	}

	PenaltySettings getPenalty() {
		return penalty;
	}

	double getSpacingMode() {
		return spacingMode;
	}

	EdgeDistances getDistances() {
		return distances;
	}

	boolean isGroupingEnabled() {
		return groupingEnabled;
	}

	EdgeGroupInfo getGroupInfo(Edge edge) {
		return (EdgeGroupInfo) groupInfos.get(edge);
	}

	void setEdgeData(Edge edge, EdgeRouteData data) {
		edgeData.put(edge, data);
	}

	EdgeRouteData getData(Edge edge) {
		return (EdgeRouteData) edgeData.get(edge);
	}

	RoutingGrid getGrid() {
		return grid;
	}

	boolean isPreRouted(Edge edge, LayoutGraph graph) {
		return preRouted.contains(edge);
	}
}
