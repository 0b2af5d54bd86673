package app.graph.routing;

import app.graph.Direction;
import app.reflect.ItemList;

import java.util.ArrayList;

/**
 * How a route passes a cell: it enters through one span in one direction and leaves through another span in another
 * direction. Bends inside the cell are numbered from a start index on.
 */
public class Transition {

	static final byte STRAIGHT = 0;
	static final byte TURN = 1;
	static final byte JOG = 2;
	static final byte U_TURN = 3;
	static final byte START = 4;

	private final Object owner;
	private final Cell box;
	private final Span fromSpan;
	private final Span toSpan;
	private final Direction fromDirection;
	private final Direction toDirection;
	private final int startIndex;
	private final byte type;
	private ItemList wires;
	private Anchor anchor;
	ArrayList pending;

	public Transition(Object owner, Cell box, Span fromSpan, Span toSpan, Direction fromDirection,
			Direction toDirection, int startIndex) {
		this.owner = owner;
		this.box = box;
		this.fromSpan = fromSpan;
		this.toSpan = toSpan;
		this.fromDirection = fromDirection;
		this.toDirection = toDirection;
		this.startIndex = startIndex;
		this.type = typeOf(fromSpan, toSpan, fromDirection, toDirection);
	}

	private static byte typeOf(Span from, Span to, Direction fromDir, Direction toDir) {
		if (fromDir == null || toDir == null) {
			return START;
		}
		if (fromDir == toDir) {
			return from == null || to == null || from.getInterval().overlaps(to.getInterval()) ? STRAIGHT : JOG;
		}
		if (toDir == fromDir.opposite()) {
			return U_TURN;
		}
		return TURN;
	}

	public byte getType() {
		return type;
	}

	public int getBendCount() {
		switch (type) {
			case TURN:
				return 1;
			case JOG:
			case U_TURN:
				return 2;
			default:
				return 0;
		}
	}

	/**
	 * 0 for a transition without bends.
	 */
	int getLevel() {
		return getBendCount();
	}

	Anchor getAnchor() {
		return anchor;
	}

	/**
	 * Whether a route passing this cell through <code>interval</code> on the entry side and <code>reference</code> on
	 * the exit side crosses this transition: it does when the two swap sides between entry and exit. A marker shows the
	 * crossing with this owner was met before and counts nothing; the returned entry marks the owner for the next cell
	 * while both run side by side.
	 */
	Overlap compute(Transition route, Marker marker, Interval interval, Interval reference) {
		if (marker != null || fromSpan == null || toSpan == null) {
			return new Overlap(0, null, false);
		}
		double before = fromSpan.getInterval().getCenter() - interval.getCenter();
		double after = toSpan.getInterval().getCenter() - reference.getCenter();
		int count = before * after < 0 ? 1 : 0;
		boolean sideBySide = toSpan.getInterval().overlaps(reference);
		return new Overlap(count, sideBySide ? new Marker(route.getOwner(), owner) : null, sideBySide);
	}

	public Object getOwner() {
		return owner;
	}

	public Cell getBox() {
		return box;
	}

	public Span getFromSpan() {
		return fromSpan;
	}

	public Span getToSpan() {
		return toSpan;
	}

	public Direction getFromDirection() {
		return fromDirection;
	}

	public Direction getToDirection() {
		return toDirection;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public int getEndIndex() {
		return startIndex + getBendCount();
	}

	/**
	 * The straight pieces of the route inside the cell, in route order.
	 */
	public ItemList getWires() {
		if (wires == null) {
			wires = new ItemList();
			Net net = new Net(owner);
			Direction first = fromDirection != null ? fromDirection : toDirection;
			Direction last = toDirection != null ? toDirection : fromDirection;
			double from = fromSpan != null ? fromSpan.getOffset() : toSpan.getOffset();
			double to = toSpan != null ? toSpan.getOffset() : from;
			Interval fromLanes = fromSpan != null ? fromSpan.getInterval() : toSpan.getInterval();
			Interval toLanes = toSpan != null ? toSpan.getInterval() : fromLanes;
			switch (getBendCount()) {
				case 0: {
					Interval lanes = Interval.intersection(fromLanes, toLanes);
					wires.add(new Wire(box, last, new Interval(from, to), lanes != null ? lanes : toLanes, net));
					break;
				}
				case 1:
					wires.add(new Wire(box, first, Interval.hullWithPoint(toLanes, from), fromLanes, net));
					wires.add(new Wire(box, last, Interval.hullWithPoint(fromLanes, to), toLanes, net));
					break;
				default: {
					double mid = (from + to) / 2;
					Interval across = Interval.hull(fromLanes, toLanes);
					wires.add(new Wire(box, first, new Interval(from, mid), fromLanes, net));
					wires.add(new Wire(box, first.turnRight(), across, new Interval(mid, mid), net));
					wires.add(new Wire(box, last, new Interval(mid, to), toLanes, net));
				}
			}
		}
		return wires;
	}
}
