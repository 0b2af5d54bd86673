package app.graph.routing;

import java.util.ArrayList;
import java.util.HashMap;
import app.graph.Direction;

/**
 * A candidate slot in a grid cell, together with its search state and its costs.
 */
public class PlacementCandidate {

	/**
	 * The grid cell of this candidate.
	 */
	private Cell cell;

	/**
	 * The preceding candidate.
	 */
	private PlacementCandidate parent;

	/**
	 * The span of this candidate.
	 */
	private Span span;

	private Direction direction;

	/**
	 * This candidate's visited state.
	 */
	private boolean visited;

	/**
	 * This candidate's costs.
	 */
	private double cost;

	/**
	 * Additional costs.
	 */
	private double extraCost;

	boolean ready;

	/**
	 * List of the neighbours.
	 */
	ArrayList neighbours;

	HeapNode owner;

	/**
	 * Fixed state.
	 */
	private boolean fixed;

	/**
	 * Selected state.
	 */
	private boolean selected;

	/**
	 * An alternative span.
	 */
	private Span alternateSpan;

	/**
	 * Optional user data.
	 */
	private Object userData;

	PlacementCandidate next;

	HashMap links;

	ArrayList candidates;

	/**
	 * Reference to cached costs.
	 */
	private Transition cachedCost;

	private boolean segmentStart;

	Layer layer;

	/**
	 * Creates a candidate for the given cell.
	 */
	public PlacementCandidate(final Cell cellInfo) {
		// All other state starts at its default: zero costs, no span or parent, not visited, fixed
		// or selected.
		cell = cellInfo;
	}

	/**
	 * Creates a copy of the given candidate. The reference to the parent candidate is copied too.
	 */
	public PlacementCandidate(final PlacementCandidate o) {
		// The copy shares the parent, span, neighbour list, owner and cached cost objects.
		// Readiness, next, links, candidates, the alternate span and user data are not copied.
		this(o.cell);

		parent = o.parent;
		span = o.span;
		direction = o.direction;
		visited = o.visited;
		cost = o.cost;
		extraCost = o.extraCost;
		neighbours = o.neighbours;
		owner = o.owner;
		fixed = o.fixed;
		selected = o.selected;

		cachedCost = o.cachedCost;
	}

	public String toString() {
		// A missing span prints as "-". The cell must be set.
		return new StringBuffer().append("cellRect: ").append(cell.getRect())
				.append("\ndirection: ").append(direction)
				.append("\ninterval: ").append(span == null ? "-" : span.getInterval().toString())
				.append("\ncosts: ").append(cost)
				.append("\n")
				.toString();
	}

	public Cell getCell() {
		return cell;
	}

	public PlacementCandidate getParent() {
		return parent;
	}

	public void setParent(final PlacementCandidate parent) {
		this.parent = parent;
	}

	Layer getLayer() {
		return layer;
	}

	boolean isAtEndpoint() {
		return parent == null;
	}

	void setSegmentStart(final boolean segmentStart) {
		this.segmentStart = segmentStart;
	}

	public Span getSpan() {
		return span;
	}

	public void setSpan(final Span span) {
		this.span = span;
	}

	public Direction getDirection() {
		return direction;
	}

	public void setDirection(final Direction direction) {
		this.direction = direction;
	}

	boolean isVisited() {
		return visited;
	}

	void setVisited(final boolean visited) {
		this.visited = visited;
	}

	/**
	 * Returns the costs of this candidate.
	 */
	public double getCost() {
		return cost;
	}

	/**
	 * Sets the value of cost.
	 * @param cost The value for cost.
	 */
	public void setCost(final double cost) {
		// Zero is allowed. Only negative values are rejected.
		if (cost < 0) {
			throw new IllegalArgumentException("Costs must be non-negative: " + cost);
		}
		this.cost = cost;
	}

	/**
	 * Returns the extra costs.
	 */
	public double getExtraCost() {
		return extraCost;
	}

	/**
	 * Sets the extra costs.
	 *
	 * @param extraCost	The value for the extra costs.
	 */
	public void setExtraCost(final double extraCost) {
		// The same rule applies as for the costs: zero is allowed and negative values throw.
		if (extraCost < 0) {
			throw new IllegalArgumentException("Costs must be non-negative: " + extraCost);
		}
		this.extraCost = extraCost;
	}

	/**
	 * Gets whether or not this candidate is fixed.
	 */
	boolean isFixed() {
		return fixed;
	}

	/**
	 * Sets whether or not this candidate is fixed.
	 *
	 * @param fixed The value for fixed.
	 */
	void setFixed(final boolean fixed) {
		this.fixed = fixed;
	}

	/**
	 * gets interval for optional use.
	 */
	Span getAlternateSpan() {
		return alternateSpan;
	}

	/**
	 * sets interval for optional use.
	 *
	 * @param alternateSpan The value for alternateSpan.
	 */
	void setAlternateSpan(final Span alternateSpan) {
		this.alternateSpan = alternateSpan;
	}

	/**
	 * Gets whether or not this candidate is selected.
	 */
	boolean isSelected() {
		return selected;
	}

	/**
	 * Sets whether or not this candidate is selected.
	 *
	 * @param selected The value for selected.
	 */
	void setSelected(final boolean selected) {
		this.selected = selected;
	}

	/**
	 * Gets Optional user data.
	 */
	Object getUserData() {
		return userData;
	}

	/**
	 * Sets Optional user data.
	 *
	 * @param userData The value for userData.
	 */
	void setUserData(final Object userData) {
		this.userData = userData;
	}

	/**
	 * Returns the cached costs.
	 *
	 * @return the cached costs
	 */
	public Transition getCachedCost() {
		return cachedCost;
	}

	/**
	 * Sets the cached costs.
	 *
	 * @param cachedCost the cached costs
	 */
	public void setCachedCost(final Transition cachedCost) {
		this.cachedCost = cachedCost;
	}
}
