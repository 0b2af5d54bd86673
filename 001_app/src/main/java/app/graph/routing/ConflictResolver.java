package app.graph.routing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import app.graph.LayoutGraph;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.EdgeMap;
import app.reflect.ItemList;
import app.reflect.Node;
import app.util.Maps;

/**
 * Keeps grouped edges together. Edges with the same end node and group id form a group; the candidates of a
 * group are collected per layer, and candidates outside the current group's cells get an extra penalty.
 */
class ConflictResolver extends PenaltyBase {

	/** Maps replacement candidates to the candidates they were derived from. */
	private final HashMap mergedCells = new HashMap();
	/** Maps each path to the replacement candidates it contains. */
	private final HashMap groupedCells = new HashMap();

	/** The group of the current edge. */
	private EdgeBundle currentGroup;

	/** The group of the previously handled edge. */
	private EdgeBundle lastGroup;

	/** True if edge grouping is enabled. */
	private boolean active;

	/** Maps each grouped edge to its group. */
	private EdgeMap groupIndex;

	/**
	 * Sets the context and, if edge grouping is enabled, builds the edge groups.
	 */
	protected void setContext(final RoutingContext context) {
		// The group map exists only while grouping is enabled. Otherwise the group index stays
		// null and every hook returns early.
		super.setContext(context);
		active = context.getSettings().isGroupingEnabled();
		if (active) {
			groupIndex = Maps.createEdgeMap();
			buildGroups();
		}
	}

	protected void dispose() {
		if (active) {
			clearCaches();
			this.groupIndex = null;
			lastGroup = null;
			currentGroup = null;
		}
		super.dispose();
	}

	/**
	 * Groups the edges by end node and group id
	 * and wraps the data of the grouped edges.
	 */
	private void buildGroups() {
		final LayoutGraph g = getContext().getGraph();

		HashMap groups = new HashMap();
		final RoutingSettings settings = getContext().getSettings();
		EdgeCursor ec = g.edges();
		while (ec.ok()) {
			Edge a = ec.edge();
			final EdgeGroupInfo style = settings.getGroupInfo(a);
			if (style != null && !style.isIgnored()) {
				// Edges whose source node and group id match produce equal keys.
				final EdgeBundle key = new EdgeBundle(a.source(), style.getGroupId(), false);
				final EdgeBundle group;
				if (groups.containsKey(key)) {
					group = (EdgeBundle) groups.get(key);
				} else {
					// Each key is stored as its own value, so edges with equal keys all share the
					// first bundle instance.
					groups.put(key, key);
					group = key;
				}
				EdgeBundle.edgesOf(group).add(a);
				groupIndex.set(a, group);
			}
			ec.next();
		}

		// wrap the data of grouped edges
		for (ec = g.edges(); ec.ok(); ec.next()) {
			final Edge a = ec.edge();
			final EdgeRouteData data = getContext().getSettings().getData(a);
			if (groupIndex.get(a) != null) {
				settings.setEdgeData(a, new GroupedEdgeData(this, data, a));
			}
		}
	}

	/**
	 * Collects the candidates of the groups of the layer's edges, once per group.
	 */
	protected void setLayer(final Layer layer) {
		super.setLayer(layer);

		if (!active) {
			return;
		}

		final RoutingContext context = getContext();
		final LayoutGraph g = context.getGraph();

		// The set keeps each group to one entry, and the list keeps the order in which the layer's
		// edges first show them.
		if (groupIndex != null) {
			final Set handled = new HashSet();
			final ArrayList requiredGroups = new ArrayList(2);

			EdgeCursor ec = layer.edges();
			while (ec.ok()) {
				final Edge a = ec.edge();
				final EdgeBundle b = (EdgeBundle) groupIndex.get(a);
				if (b != null) {
					if (handled.add(b)) {
						requiredGroups.add(b);
					}
				}
				ec.next();
			}

			for (final Iterator it = requiredGroups.iterator(); it.hasNext();) {
				final EdgeBundle group = (EdgeBundle) it.next();
				// A group's candidates are collected only once, by the first layer that has one of
				// its edges.
				if (EdgeBundle.isFlagged(group)) {
					continue;
				}

				// find longest edge of the group
				double maxlen = 0.0;
				for (int i = 0; i < EdgeBundle.edgesOf(group).size(); i++) {
					final Edge current = (Edge) EdgeBundle.edgesOf(group).get(i);
					GroupedEdgeData savedCosts = (GroupedEdgeData) context.getSettings().getData(current);
					maxlen = Math.max(maxlen, (GroupedEdgeData.dataOf(savedCosts)).getPathLength());
				}
				EdgeBundle.setWeight(group, maxlen);

				// collect the candidates that are not blocked
				for (int i = 0; i < EdgeBundle.edgesOf(group).size(); i++) {
					final Edge current = (Edge) EdgeBundle.edgesOf(group).get(i);
					if (context.getSettings().isPreRouted(current, g)) {
						continue;
					}

					final EdgeSlots layer1 = layer.getSlotData().getSlots(current);
					if (layer1 == null || layer1.candidateSet == null) {
						continue;
					}

					final ArrayList candidates = layer1.candidateSet.toList();
					for (int j = 0; j < candidates.size(); j++) {
						final PlacementCandidate candidate = (PlacementCandidate) candidates.get(j);
						if (!isBlocked(candidate.getCell(), current.target())) {
							group.addEdge(candidate);
						}
					}
				}
				// The flag is set even when no candidate was added, so the group is not collected
				// again.
				EdgeBundle.setFlag(group, true);
			}
		}
	}

	/**
	 * Sets the group of the layer's current edge.
	 */
	protected void beginLayer(final Layer layer) {
		super.beginLayer(layer);

		if (!active) {
			return;
		}

		// An ungrouped edge sets the current group to null. The caches are cleared whenever the
		// group changes, and on every call while the last group is null.
		currentGroup = (EdgeBundle) groupIndex.get(layer.getEdge());
		if (lastGroup == null || !lastGroup.equals(currentGroup)) {
			clearCaches();
		}
		lastGroup = currentGroup;
	}

	private void clearCaches() {
		mergedCells.clear();
		groupedCells.clear();
	}

	/**
	 * Updates the current group with the candidates of the current edge's path,
	 * replacing candidates whose cached span differs by narrowed copies.
	 */
	protected void endLayer(final Layer layer) {
		if (!active) {
			return;
		}

		if (currentGroup != null) {
			mapReplacements(layer);
		}
	}

	/**
	 * Restores replaced candidates and searches common candidates for the layer's groups.
	 */
	protected void finishLayer(final Layer layer) {
		if (!active) {
			return;
		}

		// The order matters. Relinking reads the replacement map, and span copying must then act
		// on the candidates restored to the paths.
		final List groups = collectGroups(layer);
		relinkCells(groups);
		clearReplaced(groups);
		assignCandidates(layer, groups);
	}

	private List collectGroups(final Layer layer) {
		final Set handled = new HashSet();
		final ArrayList requiredGroups = new ArrayList(2);

		for (EdgeCursor ec = layer.edges(); ec.ok(); ec.next()) {
			final Edge a = ec.edge();
			if (groupIndex != null) {
				Object group = groupIndex.get(a);
				if (group != null) {
					if (handled.add(groupIndex.get(a))) {
						requiredGroups.add(groupIndex.get(a));
					}
				}
			}
		}

		return requiredGroups;
	}

	private void relinkCells(final List groups) {
		for (final Iterator it = groups.iterator(); it.hasNext();) {
			final EdgeBundle group = (EdgeBundle) it.next();

			for (int i = 0; i < EdgeBundle.edgesOf(group).size(); i++) {
				final Edge a = (Edge) EdgeBundle.edgesOf(group).get(i);
				final RoutePath path = getLayer().getRouteTable().getPath(a);
				if (path == null) {
					continue;
				}
				if (!groupedCells.containsKey(path)) {
					continue;
				}

				final List subslots = (List) groupedCells.get(path);
				for (final Iterator it2 = subslots.iterator(); it2.hasNext();) {
					final PlacementCandidate org = (PlacementCandidate) it2.next();
					final PlacementCandidate enh = (PlacementCandidate) mergedCells.get(org);
					int a1 = path.indexOfSegment(org);
					path.setSegment(a1, enh);
					// The replaced candidate may be the path's last segment, which has no
					// following segment to relink.
					if (path.segmentCount() > a1 + 1) {
						// the following segment gets the restored candidate as its parent
						path.getSegment(a1 + 1).setParent(enh);
					}
				}
			}
		}
	}

	private void clearReplaced(final List groups) {
		for (final Iterator it = groups.iterator(); it.hasNext();) {
			final List group = EdgeBundle.orderedEdgesOf((EdgeBundle) it.next());
			if (group.isEmpty()) {
				continue;
			}

			for (Iterator it2 = group.iterator(); it2.hasNext();) {
				PlacementCandidate cell = (PlacementCandidate) it2.next();

				if (mergedCells.containsKey(cell)) {
					((PlacementCandidate) mergedCells.get(cell)).setSpan(cell.getSpan());
				}
			}
		}
	}

	private void assignCandidates(final Layer layer, final List groups) {
		final RoutingGrid grid = getContext().getSettings().getGrid();

		for (final Iterator it1 = groups.iterator(); it1.hasNext();) {
			final EdgeBundle group = (EdgeBundle) it1.next();

			final ArrayList slices = new ArrayList(EdgeBundle.edgesOf(group).size());
			for (int i = 0; i < EdgeBundle.edgesOf(group).size(); i++) {
				final Edge a = (Edge) EdgeBundle.edgesOf(group).get(i);
				RoutePath path = layer.getRouteTable().getPath(a);
				if (path == null) {
					path = layer.getSlotData().getTentativePath(a);
				}
				if (path != null) {
					slices.add(new PathSlice(this, a, path));
				}
			}

			// Every pass takes at least the first remaining slice, so the loop ends.
			while (!slices.isEmpty()) {
				// collect the slices whose first segment matches the first one of the remaining slices
				PlacementCandidate current = null;
				final List order = new ArrayList(slices.size());
				final List currentSlices = new ArrayList(slices.size());
				for (int i = 0; i < slices.size(); i++) {
					final PathSlice slice = (PathSlice) slices.get(i);
					PlacementCandidate ridge = slice.path.getSegment(0);
					if (current == null) {
						current = ridge;
						currentSlices.add(slice);
						order.add(layer.getSlotData().getSlots(slice.edge));
					} else if (current.equals(ridge) || current.getCell().equals(ridge.getCell())
							&& current.getDirection() == ridge.getDirection()
							&& (current.getDirection() == null || current.getSpan().coincides(ridge.getSpan()))) {
						order.add(layer.getSlotData().getSlots(slice.edge));
						currentSlices.add(slice);
					}
				}

				// A single slice has no partner, so the common search runs only for two or more.
				if (order.size() > 1) {
					// search common candidates until no subsets are left
					final ItemList subsets = new ItemList();
					subsets.add(new CommonCandidateSearch(order, 0, grid));
					// The subsets are taken from the front and new ones are added at the back. The
					// search ends when no expansion returns more.
					while (!subsets.isEmpty()) {
						final ItemList candidates = ((CommonCandidateSearch) subsets.remove(0)).expand();
						if (candidates.size() > 0) {
							subsets.appendAll(candidates);
						}
					}
				}

				if (slices.size() == currentSlices.size()) {
					slices.clear();
				} else {
					slices.removeAll(currentSlices);
				}
			}
		}
	}

	/**
	 * The cost is zero without a group, with the penalty disabled, or while the group has no
	 * candidates. Selected candidates of the group are free, and all others pay the group penalty.
	 */
	protected double singleCost(final PlacementCandidate candidate) {
		if (currentGroup == null || !getLayer().getGroupOptions().isPenaltyEnabled()
				|| EdgeBundle.orderedEdgesOf(currentGroup).isEmpty()) {
			return 0.0;
		}
		if (EdgeBundle.edgeSetOf(currentGroup).contains(candidate)) {
			return 0.0;
		}
		return getLayer().getPenaltySettings().getGroupPenalty();
	}

	protected void prepare(final List candidates) {
		// Candidates are added only when the layer's group endpoint is the source of the current
		// edge.
		if (!active || currentGroup == null
				|| getLayer().getGroupOptions().getEndpoint().getNode() != getLayer().getEdge().source()) {
			return;
		}

		for (final Iterator it = EdgeBundle.orderedEdgesOf(currentGroup).iterator(); it.hasNext();) {
			final PlacementCandidate cell = (PlacementCandidate) it.next();
			// Group candidates in a target cell are skipped unless that cell is also a start cell.
			// Added ones are unfixed first.
			if (getLayer().isTargetCell(cell.getCell())
					&& !getLayer().isSourceCell(cell.getCell())) {
				continue;
			}
			cell.setFixed(false);
			candidates.add(cell);
		}
	}

	private void mapReplacements(final Layer layer) {
		final RoutePath pcs = layer.getRouteTable().getPath(layer.getEdge());
		if (pcs == null) {
			return;
		}

		final ArrayList cells = new ArrayList(pcs.segmentCount());
		final HashMap subslots = new HashMap();
		collectCandidates(layer, cells, subslots);
		// A candidate whose cached allowed span is absent or equal to its span joins the group
		// unchanged. Otherwise a narrowed copy takes its place in the group, and the copy is
		// mapped to the collected candidate.
		for (int i = 0; i < cells.size(); i++) {
			final PlacementCandidate org = (PlacementCandidate) cells.get(i);
			final PlacementCandidate enh = (PlacementCandidate) subslots.get(org);
			Transition costs = findCachedCost(
					layer.getEdge(), pcs, enh);
			Span interval = costs == null ? null : costs.getToSpan();
			if (interval == null || interval.coincides(enh.getSpan())) {
				currentGroup.addEdge(enh);
				continue;
			} else {
				final PlacementCandidate div = new PlacementCandidate(org);
				div.setSpan(interval);
				mergedCells.put(div, org);
				currentGroup.removeEdge(enh);
				currentGroup.addEdge(div);
			}
		}
	}

	private Transition findCachedCost(final Edge a, final RoutePath b, final PlacementCandidate c) {
		final EdgeSlots path = getLayer().getSlotData().getSlots(a);
		// A direct cost entry wins. Otherwise the cost of the path's replacement whose mapped
		// candidate equals c is used, and null means neither was found.
		Transition costs = path.getCost(c);
		if (costs != null || !groupedCells.containsKey(b)) {
			return costs;
		}

		final List cells = (List) groupedCells.get(b);

		for (final Iterator it = cells.iterator(); it.hasNext();) {
			final PlacementCandidate cell = (PlacementCandidate) it.next();
			final PlacementCandidate subslot = (PlacementCandidate) mergedCells.get(cell);
			// This loop body always returns, so it runs at most once, like an if.
			while (subslot.equals(c)) {
				return path.getCost(cell);
			}
		}
		return null;
	}

	/**
	 * Collects the candidates of the current edge's path that lie neither in a start nor in a target cell.
	 * Replaced candidates are collected by the candidate they were derived from, and the path's candidate
	 * is recorded for each collected one.
	 */
	private void collectCandidates(final Layer layer, final List replacableSubslots, final HashMap subSlotDataMap) {
		final RoutePath pcs = layer.getRouteTable().getPath(layer.getEdge());
		if (pcs == null) {
			return;
		}

		for (int i = 0, il = pcs.segmentCount(); i < il; i++) {
			final PlacementCandidate org = pcs.getSegment(i);
			// Every segment's cost is reset, including those in start and target cells that are
			// skipped below.
			org.setCost(0.0);

			final Cell cell = org.getCell();
			if (layer.isSourceCell(cell)
					|| layer.isTargetCell(cell)) {
				continue;
			}

			final PlacementCandidate enh =
					mergedCells.containsKey(org) ?
							(PlacementCandidate) mergedCells.get(org) :
							org;

			// Only path segments that are replacements are listed for the path, so relinkCells can
			// put the mapped candidates back.
			if (org != enh) {
				List cells = (List) groupedCells.get(pcs);
				if (cells == null) {
					cells = new ArrayList(3);
					groupedCells.put(pcs, cells);
				}
				cells.add(org);
			}
			subSlotDataMap.put(enh, org);
			replacableSubslots.add(enh);
		}
	}

	/**
	 * Returns true if the given node is listed among the lower or the upper links of the given cell.
	 */
	private boolean isBlocked(final Cell cell, final Node node) {
		// Either link list may be absent, and then it blocks nothing.
		final List blockers = getLowerLinks(cell);
		if (blockers != null && blockers.contains(node)) {
			return true;
		}

		final List links = getUpperLinks(cell);
		if (links != null && links.contains(node)) {
			return true;
		}
		return false;
	}

	private List getUpperLinks(final Cell rect) {
		return (List) rect.getData(CellKeys.UPPER_LINKS);
	}

	private List getLowerLinks(final Cell rect) {
		return (List) rect.getData(CellKeys.LOWER_LINKS);
	}
}
