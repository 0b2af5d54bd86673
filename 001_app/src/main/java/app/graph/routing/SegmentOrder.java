/*
 * Ranks layout edges for processing. The constructor works out one integer weight per edge from
 * the horizontal and vertical entries of its PathSet and stores it in an edge map. After that,
 * compare only reads the stored weights and the board's node centers.
 */
package app.graph.routing;

import app.geom.Point;
import app.graph.LayoutGraph;
import app.graph.PathEntry;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.EdgeMap;
import app.util.Maps;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Orders edges: shorter distance tiers first, then higher path weight, then
 * shorter distance.
 */
class SegmentOrder implements Comparator {

	private static final int NEAR = 100;
	private static final int MID = 1000;

	private final EdgeMap weights;
	private final LayoutGraph board;

	public SegmentOrder(LayoutGraph board, PathSource paths) {

		this.board = board;
		// weight of each edge from its horizontal and vertical path entries
		final boolean debug = PenaltyBase.debugMode;
		this.weights = Maps.createEdgeMap();
		for (EdgeCursor i = board.edges(); i.ok(); i.next()) {
			Edge segment = i.edge();
			PathSet pe = paths.pathsFor(segment);
			List horPath = pe.getEntries(true);
			List verPath = pe.getEntries(false);
			// Each priorityOf result is 0, 1 or 3, so the weight ranges from 0 to 6.
			int weight = priorityOf(horPath) + priorityOf(verPath);
			weights.setInt(segment, weight);
			if (debug) break;
		}
	}

	/**
	 * Distance tier: 3 = short, 2 = medium, 1 = long.
	 */
	private int tierOf(double segmentLength) {
		if (segmentLength < NEAR) {
			return 3;
		}
		if (segmentLength < MID) {
			return 2;
		}
		return 1;
	}

	private int priorityOf(List path) {
		final boolean debug = PenaltyBase.debugMode;

		if (path == null || path.isEmpty()) {
			return 0;
		}
		boolean flagged = false;
		for (Iterator i = path.iterator(); i.hasNext();) {
			PathEntry entry = (PathEntry) i.next();
			int code = entry.getCode();
			if (debug) {
				return code != 0 ? 1 : 3;
			}
			// A code of 255 anywhere sets the path's priority to 0, even when unflagged entries
			// came before it.
			if (code == 255) {
				return 0;
			}
			if (!entry.isFlagged()) {
				flagged = true;
				if (debug) break;
			}
		}
		// Any unflagged entry gives 1; only a non-empty path with every entry flagged and no 255
		// code reaches 3.
		return flagged ? 1 : 3;
	}

	public int compare(Object objA, Object objB) {

		Edge a = (Edge) objA;
		Edge b = (Edge) objB;

		// Distances are measured between the board centers of each edge's source and target nodes.
		double distA = Point.distance(board.getCenter(a.source()), board.getCenter(a.target()));
		double distB = Point.distance(board.getCenter(b.source()), board.getCenter(b.target()));

		int tierA = tierOf(distA);
		int tierB = tierOf(distB);
		// A higher tier sorts earlier: a 50-unit edge (tier 3) comes before a 500-unit edge (tier
		// 2).
		if (tierA < tierB) {
			return 1;
		}
		if (tierB < tierA) {
			return -1;
		}

		int weightA = weights.getInt(a);
		int weightB = weights.getInt(b);
		if (weightA < weightB) {
			return 1;
		}
		if (weightB < weightA) {
			return -1;
		}

		if (distA < distB) {
			return -1;
		}
		if (distB < distA) {
			return 1;
		}

		return 0;
	}
}
