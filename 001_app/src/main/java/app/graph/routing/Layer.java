package app.graph.routing;

import app.geom.Rectangle;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Node;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The search state of the edge being routed: the edge, its ends, the cells its route may start and end in, the penalty
 * weights and the listeners told about the search.
 */
class Layer {

	private final RoutingContext context;
	private final Edge edge;
	private final EdgeInfo edgeInfo;
	private final PenaltySettings penaltySettings;
	private final Set sourceCells = new HashSet();
	private final Set targetCells = new HashSet();
	private final Set cells = new HashSet();
	private final List listeners = new ArrayList();
	final Set excludedCells = new HashSet();
	Rectangle labelBounds;
	PathTracer pathTracer;
	Topology topology;
	Port port;
	final RouteTable routeTable = new RouteTable();
	final CrossingIndex crossingIndex = new CrossingIndex();
	final SlotData slotData = new SlotData();
	GroupOptions groupOptions = new GroupOptions(false, null);

	Layer(RoutingContext context, Edge edge, EdgeInfo edgeInfo, PenaltySettings penaltySettings,
			Collection sourceCells, Collection targetCells) {
		this.context = context;
		this.edge = edge;
		this.edgeInfo = edgeInfo;
		this.penaltySettings = penaltySettings;
		this.sourceCells.addAll(sourceCells);
		this.targetCells.addAll(targetCells);
		this.cells.addAll(sourceCells);
		this.cells.addAll(targetCells);
		this.labelBounds = new Rectangle(0, 0, -1, -1);
		this.pathTracer = new PathTracer();
		this.topology = new Topology();
		this.port = new Port(edge, null);
	}

	EdgeCursor edges() {
		return context.getGraph().edges();
	}

	RouteTable getRouteTable() {
		return routeTable;
	}

	CrossingIndex getCrossingIndex() {
		return crossingIndex;
	}

	SlotData getSlotData() {
		return slotData;
	}

	GroupOptions getGroupOptions() {
		return groupOptions;
	}

	Edge getEdge() {
		return edge;
	}

	EdgeInfo getEdgeInfo() {
		return edgeInfo;
	}

	PenaltySettings getPenaltySettings() {
		return penaltySettings;
	}

	RoutingSettings getSettings() {
		return context.getSettings();
	}

	Rectangle getLabelBounds() {
		return labelBounds;
	}

	Cell getSourceCell() {
		return sourceCells.isEmpty() ? null : (Cell) sourceCells.iterator().next();
	}

	boolean isSourceCell(Cell cell) {
		return sourceCells.contains(cell);
	}

	boolean isTargetCell(Cell cell) {
		return targetCells.contains(cell);
	}

	boolean isSourceNode(Node node) {
		return edge != null && node == edge.source();
	}

	boolean isTargetNode(Node node) {
		return edge != null && node == edge.target();
	}

	boolean containsCell(Cell cell) {
		return cells.contains(cell);
	}

	boolean isExcluded(Cell cell) {
		return excludedCells.contains(cell);
	}

	List getListeners() {
		return listeners;
	}

	PathTracer getPathTracer() {
		return pathTracer;
	}

	Topology getTopology() {
		return topology;
	}

	Port getPort() {
		return port;
	}
}
