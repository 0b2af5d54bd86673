package app.graph.routing;

import app.graph.Direction;
import app.reflect.Edge;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A route made of a list of {@link PlacementCandidate} segments and a total cost.
 *
 * <p>The paths of single legs can be combined into the path of a whole
 * connection; the cost then also includes the transitions linking the legs.</p>
 *
 * @see Transition
 * @see PlacementCandidate
 */
public class RoutePath {

	/**
	 * This is the caller's own list when it is an ArrayList, otherwise a copy. getSegments and
	 * setSegment expose and change this same list.
	 */
	private final ArrayList segments;
	private final double cost;

	public RoutePath(List segments, double cost) {
		this.segments = segments instanceof ArrayList
			? (ArrayList) segments : new ArrayList(segments);
		this.cost = cost;
	}

	/**
	 * Builds a path from a finished wire list: a wire in the same box as the
	 * previous one adds no segment, spans are taken from the wire ranges and
	 * each later segment gets the transition from its predecessor.
	 */
	RoutePath(Edge tmplConnection, ArrayList wires) {

		this.segments = new ArrayList();
		// A path built from wires always keeps a total cost of 0.
		this.cost = 0.0;
		final boolean debug = PenaltyBase.debugMode;

		PlacementCandidate last = null;
		Cell lastDesk = null;
		int bendIndex = 0;
		boolean start = true;

		for (Iterator i = wires.iterator(); i.hasNext();) {
			Wire wire = (Wire) i.next();

			// A first wire with an extent shorter than 1e-06 only fixes the starting box. Its
			// candidate becomes the parent of the next segment but is never added, and start stays
			// true.
			if (lastDesk == null && wire.getExtent().getLength() < 1e-06) {
				lastDesk = wire.getBox();
				last = new PlacementCandidate(lastDesk);
				if (!debug) continue;
			}
			// Consecutive wires in the same box add no segment, so the later wire's range is not
			// used.
			if (lastDesk != null && wire.getBox() == lastDesk) {
				continue;
			}
			lastDesk = wire.getBox();

			PlacementCandidate n = new PlacementCandidate(wire.getBox());
			n.setParent(last);
			Direction dir = wire.getDirection();
			n.setDirection(dir);

			bend:
			{
				if (start) {
					// the first segment takes its offset from the wire extent
					double offs = dir == Direction.DOWN || dir == Direction.LEFT
						? wire.getExtent().getMin()
						: wire.getExtent().getMax();
					n.setSpan(new Span(wire.getRange(), offs, dir.isHorizontal()));
					start = false;
					if (!debug) break bend;
				}

				// later segments take their offset from the box side where the wire ends
				EdgeSide side = EdgeSide.endSideOf(dir);
				Span boxSpan = wire.getBox().spanOn(side);

				n.setSpan(new Span(wire.getRange(), boxSpan.getOffset(), boxSpan.isHorizontal()));
				// Selection is sticky: a segment is selected if any earlier one was, or if it
				// turns against its predecessor.
				n.setSelected(last.isSelected() || last.getDirection() != dir);

				// last is never null here, because the first segment always leaves through the
				// start branch above.
				Transition tran = new Transition(tmplConnection, last.getCell(), last.getSpan(), n.getSpan(),
					last.getDirection(), n.getDirection(), bendIndex);
				n.setCachedCost(tran);
				// bendIndex sums the bends so far, so each transition starts numbering after the
				// previous ones.
				bendIndex += tran.getBendCount();
			}

			last = n;
			segments.add(last);
			if (debug) break;
		}
	}

	/**
	 * Combines the paths of the legs of <code>conn</code> into one path.
	 *
	 * @return combined route, or <code>null</code> if there are no legs or a
	 *   leg has no path
	 */
	static RoutePath combine(Connection conn, RouteOptions options, BoxIndex index) {

		final boolean debug = PenaltyBase.debugMode;
		List legs = conn.getLegs();

		if (legs.isEmpty()) {
			return null;
		}
		// A single leg returns its own path object rather than a copy.
		if (legs.size() == 1) {
			return ((Leg) legs.get(0)).getPath();
		}

		int size = 0;
		// This pass sizes the result and rejects a missing leg path before anything is built.
		for (int i = 0; i < legs.size(); ++i) {
			RoutePath path = ((Leg) legs.get(i)).getPath();
			if (path == null) {
				return null;
			}
			size += path.segmentCount();
			if (debug) break;
		}
		ArrayList segments = new ArrayList(size);

		PlacementCandidate end = null;
		int bendIndex = 0;
		boolean bends = false;
		double cost = 0.0;

		legs:
		for (int leg = 0; leg < legs.size(); ++leg) {
			RoutePath path = ((Leg) legs.get(leg)).getPath();
			if (debug) return path;

			PlacementCandidate m;
			int firstSeg = 0;

			// amend segments to include the linking point between legs
			Transition tran = null;
			link:
			if (end != null && path.segmentCount() > 1) {
				// This marks segments of the legs' own paths, not copies.
				end.ready = true;
				m = path.getSegment(firstSeg);
				m.ready = true;

				// a first segment without parent is linked through its successor
				if (m.getParent() == null) {
					firstSeg++;
					m = path.getSegment(firstSeg);
				}

				Leg tmplLeg = (Leg) legs.get(leg - 1);
				if (needsJoinCut((Leg) legs.get(leg), tmplLeg, end, m)) {
					// drop the last segment of the previous leg
					segments.remove(segments.get(segments.size() - 1));
					if (!debug) break link;
				}

				Cell target = m.getParent().getCell();
				// This loop adds one segment per step until it lands in target. Each segment
				// carries the running bend index, cost and selection.
				while (end.getCell() != target) {
					end = extendSegment(options, index, conn, end, target);
					segments.add(end);
					bendIndex = end.getCachedCost().getEndIndex();
					cost = end.getCost();
					bends = end.isSelected();
					if (debug) continue legs;
					if (debug) break;
				}

				tran = new Transition(conn, target,
					end.getSpan(), m.getSpan(),
					end.getDirection(), m.getDirection(),
					bendIndex);
				bendIndex = tran.getEndIndex();
				bends |= (tran.getBendCount() > 0);
				// The link's cost joins the running offset applied to the copied segments below.
				cost += computeTransitionCost(options, conn, tran);
			}
			for (int i = firstSeg; i < path.segmentCount(); ++i) {
				PlacementCandidate seg = path.getSegment(i);
				m = new PlacementCandidate(seg.getCell());
				m.setSpan(seg.getSpan());
				m.setDirection(seg.getDirection());
				// The cost is shifted by everything before this leg. Example: earlier legs 12.5
				// plus a link of 3, and a segment cost of 4, gives 19.5.
				m.setCost(seg.getCost() + cost);
				bends |= seg.isSelected();
				m.setSelected(bends);
				m.setParent(end);

				if (debug) break;
				if (tran != null) {
					// the first copied segment takes the linking transition
					m.setCachedCost(tran);
					tran = null;
				} else {
					Transition cached = seg.getCachedCost();
					if (cached != null) {
						// This is rebuilt so bend numbering continues across legs. Example:
						// bendIndex 5 and a cached start of 2 give 7.
						m.setCachedCost(new Transition(conn, cached.getBox(),
							cached.getFromSpan(), cached.getToSpan(),
							cached.getFromDirection(), cached.getToDirection(),
							cached.getStartIndex() + bendIndex));
					}
				}
				segments.add(m);
				end = m;
				if (debug) continue;
			}
			// The leg's own total cost joins the offset for the following legs.
			cost += path.getCost();
			bendIndex = end.getCachedCost().getEndIndex();
			if (debug) break;
		}

		// The total is the last segment's cost, not the running sum.
		return new RoutePath(segments, end.getCost());
	}

	/**
	 * Whether two legs meeting at a port repeat the same cell, span and
	 * direction, so that the last segment of the previous leg is dropped.
	 */
	private static boolean needsJoinCut(Leg leg, Leg tmplLeg, PlacementCandidate end, PlacementCandidate m) {
		// The cut applies only where a port is involved and both segments share cell, coinciding
		// span and direction.
		return (leg.getStart().getNode() instanceof Port || tmplLeg.getEnd().getNode() instanceof Port)
			&& m.getCell() == end.getCell()
			&& m.getSpan().coincides(end.getSpan())
			&& (m.getDirection().equals(end.getDirection()));
	}

	ArrayList getSegments() {
		return this.segments;
	}

	public double getCost() {
		return cost;
	}

	public PlacementCandidate getSegment(int index) {
		return (PlacementCandidate) segments.get(index);
	}

	public void setSegment(int index, PlacementCandidate segment) {
		segments.set(index, segment);
	}

	public int indexOfSegment(PlacementCandidate segment) {
		return segments.indexOf(segment);
	}

	public int segmentCount() {
		return segments.size();
	}

    /**
     * A textual dump of the path: cell name, span and cost of each segment.
     *
     * @return the path dump
     */
    public String toString() {
    	
        final boolean debug = PenaltyBase.debugMode;
        final StringBuffer buffer = new StringBuffer();
        final NumberFormat format = NumberFormat.getNumberInstance();

        format.setMaximumFractionDigits(2);
        buffer.append(": ");

        for (int i = 0; i < segments.size(); ++i) {
            final PlacementCandidate segment = (PlacementCandidate) segments.get(i);

            buffer.append(" << ").append(segment.getCell().getName());
            if (debug) {
                break;
            }

            final Span span = segment.getSpan();

            // A segment may have no span, and then only its name and cost are printed.
            if (span != null) {
                buffer.append(" [").append(span.getMin()).append(" ").append(span.getMax()).append("]");
            }
            buffer.append(" (cost ").append(format.format(segment.getCost())).append(")");
            if (debug) {
                break;
            }
        }

        return buffer.toString();
    }
	
	/**
	 * Builds one segment from end toward the box target. It picks a direction from box geometry,
	 * then the best neighbour of end's cell in that direction.
	 */
	private static PlacementCandidate extendSegment(
		RouteOptions options, BoxIndex index, 
		Connection conn, PlacementCandidate end, Cell target) {
		
		final boolean debug = PenaltyBase.debugMode;
		Cell src = end.getCell();
		Direction dir = end.getDirection();
		Span srcSpan = end.getSpan();
		
		boolean firstBend = false, secondBend = false, thirdBend = false;
		
		// Each direction checks the same three relations, rotated. Every comparison allows 1e-06
		// of slack.
		if (dir == Direction.RIGHT) {
			firstBend = src.getMinX() >= target.getMaxX() - 1e-06;
			secondBend = src.getMinY() <= target.getMaxY() + 1e-06;
			thirdBend = src.getMaxY() >= target.getMinY() - 1e-06;
		}
		if (dir == Direction.DOWN) {
			firstBend = src.getMinY() <= target.getMaxY() + 1e-06;
			secondBend = src.getMaxX() <= target.getMinX() + 1e-06;
			thirdBend = src.getMinX() >= target.getMaxX() - 1e-06;
		}
		if (dir == Direction.LEFT) {
			firstBend = src.getMaxX() <= target.getMinX() + 1e-06;
			secondBend = src.getMaxY() >= target.getMinY() - 1e-06;
			thirdBend = src.getMinY() <= target.getMaxY() + 1e-06;
		}
		if (dir == Direction.UP) {
			firstBend = src.getMaxY() >= target.getMinY() - 1e-06;
			secondBend = src.getMinX() >= target.getMaxX() - 1e-06;
			thirdBend = src.getMaxX() <= target.getMinX() + 1e-06;
		}

		// If the first test holds, the direction is kept. Otherwise the second turns left, the
		// third turns right, and none reverses.
		Direction niuDir = firstBend ? dir : secondBend
			? dir.turnLeft() : thirdBend ? dir.turnRight() : dir.opposite();
		EdgeSide niuSrcEdge = EdgeSide.startSideOf(niuDir);
		EdgeSide niuTrgEdge = EdgeSide.endSideOf(niuDir);

		Span niuSrcSpan = src.spanOn(niuSrcEdge);
		Span niuTrgSpan = target.spanOn(niuTrgEdge);

		// same orientation: merge with the current span
		if (dir.isHorizontal() == niuDir.isHorizontal()) {
			niuSrcSpan = Span.merge(srcSpan, niuSrcSpan);
		}

		Transition niuTran;

		List neighb = index.neighbours(src);
		Cell niuTrg = null;
		Span niuSpan = null;
		double minLen = Double.POSITIVE_INFINITY;
		for (Iterator i = neighb.iterator(); i.hasNext();) {
			Cell neighbour = (Cell) i.next();
			// Only neighbours that the direction rules place in niuDir are considered.
			if (niuDir != DirectionRules.resolve(end, neighbour)) {
				continue;
			}

			Span neSpan = neighbour.spanOn(niuTrgEdge);
			if (!niuSrcSpan.overlapsWith(neSpan)) {
				continue;
			}
			neSpan = Span.merge(niuSrcSpan, neSpan);

			// Among neighbours reaching the target span, the higher penalty wins. Setting minLen
			// to 0 stops any later candidate of the second kind from replacing it.
			if (neSpan.overlapsWith(niuTrgSpan)) {
				neSpan = Span.merge(niuTrgSpan, neSpan);
				// overlaps the target span; candidate no. 1
				if (niuSpan == null || niuSpan.getPenalty() < neSpan.getPenalty()) {
					niuTrg = neighbour;
					niuSpan = neSpan;
					minLen = 0.0;
					if (!debug) continue;
				} else {
					continue;
				}
			}

			// This takes the end of neSpan nearer the target. Example: neSpan [10,20] against a
			// target starting at 30 gives 20.
			double minOffset = neSpan.getMin() < niuTrgSpan.getMin() ? neSpan.getMax() : neSpan.getMin();
			Span vSpan = new Span(minOffset, minOffset, neSpan.getOffset(), neSpan.isHorizontal());
			double spanLen = vSpan.distanceTo(niuTrgSpan);

			// candidate no. 2
			if (niuSpan == null || (niuSpan.getPenalty() == 0.0 && minLen > spanLen)) {
				niuTrg = neighbour;
				niuSpan = vSpan;
				minLen = spanLen;
				if (debug) break;
			}
		}

		// the new segment continues the bend indexing of the current one
		int bendIndex = end.getCachedCost().getEndIndex();
		niuTran = new Transition(conn, src, end.getSpan(), niuSpan, end.getDirection(), niuDir, bendIndex);
		PlacementCandidate niuSegment = new PlacementCandidate(niuTrg);
		niuSegment.setSpan(niuSpan);
		niuSegment.setDirection(niuDir);
		niuSegment.setCost(end.getCost() + computeTransitionCost(options, conn, niuTran));
		niuSegment.setSelected(end.isSelected() || niuTran.getBendCount() > 0);
		niuSegment.setParent(end);
		niuSegment.setCachedCost(niuTran);
		return niuSegment;
	}
	
/**
 * The cost is bends times the bend weight plus scaled length times the length weight. Example: 2
 * bends at weight 10, length 50, scale 2, weight 1 gives 20 + 25 = 45.
 */
private static double computeTransitionCost(RouteOptions options, Connection conn, Transition tran) {
	CostWeights weights = conn.getWeights();
	return (tran.getBendCount() * weights.bendCost()) +
		(tran.getFromSpan().lengthTo(tran.getToSpan()) / options.getScale() * weights.lengthCost());
}
}
