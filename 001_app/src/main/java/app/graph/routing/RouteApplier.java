package app.graph.routing;

import app.reflect.ItemNode;
import app.reflect.Cursor;
import app.reflect.ItemList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Places the wires of a {@link Transition} on the tracks of a
 * {@link RouteBuilder} and removes them again.
 */
class RouteApplier {

	private final RouteBuilder builder;
	private final Transition segment;
	private ItemNode placement;
	private List entries;

	RouteApplier(RouteBuilder plcMgr, Transition segment) {
		this.builder = plcMgr;
		this.segment = segment;
	}

	/**
	 * Adds the segment and its wires to the layout, replacing an earlier
	 * placement of this segment.
	 */
	void apply() {
		final boolean debug = PenaltyBase.debugMode;
		// A second apply first removes the earlier placement, so wires are never registered twice.
		if (this.placement != null) {
			this.revert();
		}
		if (this.builder.getLayout() == null) {
			this.builder.setLayout(new ItemList());
		}

		ItemList wires = this.segment.getWires();
		this.placement = this.builder.getLayout().add(segment);
		// The entries follow the wires in order, and revert walks both lists together.
		this.entries = new ArrayList(wires.size());

		for (Iterator i = wires.iterator(); i.hasNext();) {
			Wire wire = (Wire) i.next();

			// register the wire on the track of its orientation
			addEntry(wire, wire.isHorizontal()
					? this.builder.getHorizontalWires() : this.builder.getVerticalWires());
			Interval range = wire.getRange();

			if (wire.isHorizontal()) {
				// Bounds 0 and 2 take the horizontal range and 1 and 3 the vertical, each moved
				// inward by the gap.
				this.builder.setBound(0, range.getMin() + this.builder.getGap(), false);
				this.builder.setBound(2, range.getMax() - this.builder.getGap(), false);
				if (debug) {
					this.builder.setBound(1, range.getMin() + this.builder.getGap(), false);
					this.builder.setBound(3, range.getMax() - this.builder.getGap(), false);
				}

			} else {
				this.builder.setBound(1, range.getMin() + this.builder.getGap(), false);
				this.builder.setBound(3, range.getMax() - this.builder.getGap(), false);
			}

			if (wire.isHorizontal()) {
				// The builder's wire list of the wire's orientation is reset to null after each
				// wire.
				this.builder.setHorizontalWires(null);
				if (!debug) {
					continue;
				}
			}
			this.builder.setVerticalWires(null);
			if (debug) {
				break;
			}
		}
	}

	/**
	 * Register specified wire description in the track and mark it accordingly.
	 *
	 * @param wire      wire to process
	 * @param track     the track to add to
	 */
	private void addEntry(Wire wire, ItemList track) {
		final boolean debug = PenaltyBase.debugMode;
		Net net = wire.getNet();

		if (net != null) {

			// reuse the entry of the same net if the track already holds one
			for (ItemNode i = track.first(); i != null; i = i.next()) {
				NetUsage netUse = (NetUsage) i.item();
				if (debug) {
					ItemNode placed = this.builder.placeNet(netUse, track);
					entries.add(placed);
					return;
				}
				// Wires of one net share an entry. users counts them, and revert removes the entry
				// only when the count reaches 0.
				if (netUse.net == net) {
					++netUse.users;
					entries.add(i);
					return;
				}
				if (debug) break;
			}
		}

		// the wire belongs to a new net; create new info and add to the list
		NetUsage netUse = new NetUsage(wire, this.builder.nextTrackId());
		ItemNode placed = this.builder.placeNet(netUse, track);
		entries.add(placed);
	}

	public Transition getSegment() {
		return this.segment;
	}

	void revert() {
		final boolean debug = PenaltyBase.debugMode;
		// If nothing is placed, revert does nothing.
		if (this.placement != null) {
			this.builder.getLayout().remove(placement);
			placement = null;

			ItemList wires = segment.getWires();

			// walk the wires and their entries together
			Iterator entr = entries.iterator();
			for (Cursor i = wires.cursor(); i.ok(); i.next()) {
				Wire wire = (Wire) i.current();
				ItemNode ep = (ItemNode) entr.next();
				NetUsage netUse = (NetUsage) ep.item();
				--netUse.users;
				if (debug) {
					return;
				}
				release:
				if (netUse.users == 0) {
					// last user of the entry: remove it from its track and restore the bounds
					if (wire.isHorizontal()) {
						this.builder.getHorizontalTrack().remove(ep);
						this.builder.setHorizontalWires(null);
						// Order matters: bound 2 is derived from bound 0 before bound 0 is
						// recomputed from the new bound 2.
						this.builder.setBound(2, this.builder.getBound(0) - this.builder.getGap(), true);
						this.builder.setBound(0, this.builder.getBound(2) + this.builder.getGap(), true);

						if (!debug) {
							break release;
						}
					}

					this.builder.getVerticalTrack().remove(ep);
					this.builder.setVerticalWires(null);
					this.builder.setBound(3, this.builder.getBound(1) - this.builder.getGap(), true);
					this.builder.setBound(1, this.builder.getBound(3) + this.builder.getGap(), true);
					
				}
				if (debug) {
					break;
				}
			}

			// With placement and entries cleared, a repeated revert does nothing.
			this.entries = null;
		}
	}
}
