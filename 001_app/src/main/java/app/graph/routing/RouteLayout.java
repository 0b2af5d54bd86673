package app.graph.routing;

import app.reflect.Edge;

import java.util.ArrayList;
import java.util.List;

/**
 * The segments of an edge route with what is attached to them, the cells just before and after each corner, and the
 * fixed points near the route ends.
 */
class RouteLayout {

	final Cell[] before;
	final Cell[] after;
	private final Edge owner;
	private final Segment[] segments;
	private final List beforeList;
	private final ArrayList afterList;

	RouteLayout(Edge owner, Attachment[] attachments, Cell[] before, Cell[] after, List beforeList, ArrayList afterList) {
		this.owner = owner;
		this.segments = new Segment[attachments.length];
		for (int i = 0; i < attachments.length; i++) {
			segments[i] = new Segment(attachments[i]);
		}
		this.before = before;
		this.after = after;
		this.beforeList = beforeList;
		this.afterList = afterList;
	}

	Edge getOwnerList() {
		return owner;
	}

	Segment getSegment(int index) {
		return segments[index];
	}

	List getBeforeList() {
		return beforeList;
	}

	ArrayList getAfterList() {
		return afterList;
	}

	static final class Segment {

		private final Attachment adjacent;

		Segment(Attachment adjacent) {
			this.adjacent = adjacent;
		}

		Attachment getAdjacent() {
			return adjacent;
		}
	}
}
