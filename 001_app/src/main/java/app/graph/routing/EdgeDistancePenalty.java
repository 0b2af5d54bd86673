package app.graph.routing;

import app.reflect.EdgeCursor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Penalizes candidates that leave too little distance to other edges.
 */
class EdgeDistancePenalty extends PenaltyBase {
    private boolean enabled = true;

    /**
     * The penalty for lacking space.
     */
    private double penaltyWeight;

    /**
     * Costs of each candidate against the paths at the source cell.
     */
    private double[] forwardCosts;

    /**
     * Costs of each candidate against the paths at the target cell.
     */
    private double[] reverseCosts;

    /**
     * Summed cost differences along the chain of parent candidates.
     */
    private double[] accumulatedCosts;

    /**
     * Accumulated costs of the cheaper direct candidates.
     */
    private double[] baseCosts;

    /**
     * Cost of the probe span at the source cell.
     */
    private double[] sharedCosts;

    /**
     * Scratch field for the costs of one step of the chain.
     */
    private double[] tempCosts;

    /**
     * Index into the per-candidate arrays. computeCosts resets it and each edgeCost call advances
     * it by one, so edgeCost calls must follow computeCosts in span order.
     */
    private int visitCount;

    /**
     * Marks the candidates that have crossings.
     */
    private boolean[] blockedFlags;

    /**
     * Reused list holding the source-cell obstacles plus the source span for type 3 connectors.
     * Each computeCosts call overwrites it.
     */
    private ArrayList mergedEdges;

    private ArrayList candidateEdges;

    /**
     * candidateIndices[k] is the span index of the k-th entry in candidateEdges.
     */
    private int[] candidateIndices;

    /**
     * Caches span arrays, indexed by their length.
     */
    private ArrayList cachedRoutes;

    private boolean active;

	/**
	 * One-element array reused to pass the probe span to fillCosts.
	 */
	private Span[] probeSegments;

    /**
     * Whether the penalty is enabled.
     *
     * @return <code>true</code> if the penalty is enabled.
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Sets whether the penalty is enabled.
     *
     * @param enabled <code>true</code> to enable the penalty.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Complete the initialization of the penalty method.
     *
     * @param context The routing context.
     */
    @Override
    protected void setContext(RoutingContext context) { //SUPPRESS CHECKSTYLE Javadoc
        super.setContext(context);
        
        // Initial capacity of 15 candidates. computeCosts grows the per-candidate arrays when more
        // spans arrive.
        baseCosts = new double[15];
        // Holds a single value, the probe cost at the source cell, which is added to every type 1
        // and type 3 candidate.
        sharedCosts = new double[1];
        forwardCosts = new double[15];
        reverseCosts = new double[15];

        blockedFlags = new boolean[15];
        probeSegments = new Span[1];

        mergedEdges = new ArrayList(15);
        candidateEdges = new ArrayList(15);
        candidateIndices = new int[15];
        accumulatedCosts = new double[15];
        tempCosts = new double[15];
        cachedRoutes = new ArrayList(15);
    }

    /**
     * Begin processing of a layer.
     *
     * @param layer The layer to start.
     */
    @Override
    protected void beginLayer(Layer layer) { //SUPPRESS CHECKSTYLE Javadoc
        super.beginLayer(layer);
        PenaltySettings config = layer.getPenaltySettings();
        penaltyWeight = config.getEdgeDistance();
        boolean isLabeled = getContext().getSettings().getLabelProvider() != null;
        // Active only with a positive weight and either a positive bend cost or a label provider.
        // Otherwise computeCosts and singleCost return without cost.
        active = penaltyWeight > 0 && (config.getBendCost() > 0 || isLabeled);
    }

    /**
     * Free allocated resources.
     */
    @Override
    protected void dispose() { //SUPPRESS CHECKSTYLE Javadoc
        super.dispose();

        baseCosts = sharedCosts = forwardCosts = reverseCosts = null;
        blockedFlags = null;
        probeSegments = null;
        mergedEdges = candidateEdges = null;
        candidateIndices = null;
        accumulatedCosts = tempCosts = null;
        cachedRoutes = null;
    }
    

    /**
     * Computes the costs of all edge candidates of <code>end</code> against
     * <code>start</code>. The given array <code>out</code> will be filled in
     * correspondence with <code>span</code>.
     *
     * @param start The source candidate.
     * @param end The target cell for which costs are computed.
     * @param span The segments to the target.
     * @param ann The connectors of the candidates.
     * @param out Field to fill with costs.
     * @param limits The limit for each candidate.
     */
    @Override
    void computeCosts(
        PlacementCandidate start, Cell end, Span[] span, Transition[] ann, double[] out, double[] limits) {
        
        // Leaves out untouched and skips super.computeCosts, so edgeCost is not reached for this
        // call.
        if (!active || start.getDirection() == null) {
        	trace("min edge dist penalty", 0, false);
            return;
        }

        // Ensure sufficient array length
        if (forwardCosts.length < span.length + 1) {
            // Grows by at least 10. For example, length 15 with 18 spans gives 25, while 40 spans
            // gives 41. sharedCosts and probeSegments keep length 1 because they never hold more
            // than one value.
            int newLength = Math.max(forwardCosts.length + 10, span.length + 1);
            forwardCosts = new double[newLength];
            reverseCosts = new double[newLength];
            blockedFlags = new boolean[newLength];
            baseCosts = new double[newLength];
            candidateEdges = new ArrayList(newLength);
            candidateIndices = new int[newLength];
            accumulatedCosts = new double[newLength];
            tempCosts = new double[newLength];

            // Freshly allocated arrays are already all false.
            if (debugMode) {
                Arrays.fill(blockedFlags, false);
            }
        } else {
            // Must be cleared because markBlocked only ORs into entries or assigns type 0 entries.
            // Stale flags from an earlier call would otherwise remain.
            Arrays.fill(blockedFlags, false);
        }

        // Get the stored obstacles for the source and the target cell
        List bypasses = null;
        List midVertices = null;
        // Obstacles are keyed by cell in the bundle head's links. They stay null when disabled or
        // without a bundle, and fillCosts then tests without obstacles.
        if (enabled && start.next != null) {
            bypasses = (List) start.next.links.get(start.getCell());
            midVertices = (List) start.next.links.get(end);
        }

        Cell cell = start.getCell();
        // Only the first connector's type selects the steps below. edgeCost later switches on each
        // candidate's own type.
        byte ctype = ann[0].getType();
        // Must run before accumulateCosts and the fillCosts calls, which read blockedFlags.
        markBlocked(start, end, span, ann, blockedFlags);

        if (ctype == 0 || ctype == 1) {
            // baseCosts is refilled only for these two types. edgeCost reads it for type 0
            // candidates.
            accumulateCosts(start, span, ann, blockedFlags, baseCosts);
        }

        // Test a probe span at the source cell against the obstacles
        if (ctype != 2) {
            // The probe orientation follows span[0]: a horizontal span gives the cell's
            // Axis.HORIZONTAL span.
            probeSegments[0] = getProbe(cell, span[0].isHorizontal());

            fillCosts(cell, probeSegments, bypasses, null, sharedCosts);
        }

        // For type 3, a copy of the source obstacles plus the source span is used, so the list
        // stored in links stays unchanged.
        if (ctype == 3) {
            // Add the span of the source candidate to the obstacles
            List segments = mergedEdges;
            segments.clear();

            if (bypasses != null) {
                segments.addAll(bypasses);
            }

            segments.add(start.getSpan());

            // bypasses now points at the reused field and is valid only until the next
            // computeCosts call.
            bypasses = mergedEdges;
        }

        // Costs against the obstacles at the source cell
        fillCosts(cell, span, bypasses, blockedFlags, forwardCosts);

        // Costs against the obstacles at the target cell
        fillCosts(end, span, midVertices, blockedFlags, reverseCosts);

        // Reset right before super.computeCosts so the first edgeCost call reads index 0.
        visitCount = 0;

        super.computeCosts(start, end, span, ann, out, limits);
    }
    
	/**
	 * A candidate is blocked when filtered crossings exist for it. The first pass covers only type
	 * 0 candidates, and only while the source is not selected. The second pass ORs in crossings
	 * for all candidates, so first-pass results survive.
	 */
	private void markBlocked(PlacementCandidate start, Cell end, Span[] span,
			Transition[] ann, boolean[] outBlocked) {

		CrossingIndex crossings = getLayer().getCrossingIndex();
		// Evaluate filtered crossings of the type 0 candidates first
		if (!start.isSelected() && crossings.getCrossings(true).size() > 0)
			for (int idx = 0; idx < span.length; idx++) {
				int ctype = ann[idx].getType();
				if (debugMode) {
					break;
				}
				if (ctype != 0)
					continue;
				List crossesIn = crossings.findCrossings(start.getCell(),
						end, span[idx], true);
				outBlocked[idx] = crossings.filter(crossesIn).size() > 0;
			}
		
		/*
		 * Mark crossings for all candidates
		 */
		if (crossings.getCrossings(false).size() > 0)
			for (int idx = 0; idx < span.length; idx++) {
				if (debugMode) {
					break;
				}
				List crossesOut = crossings.filter(crossings.findCrossings(start.getCell(),
						end, span[idx], false));
				outBlocked[idx] |= crossesOut.size() > 0;
			}
	}

	/**
	 * For each type 0 candidate that is cheaper than the source span and not blocked, writes its
	 * cost relative to the source span summed along the parent chain. All other entries are zero.
	 */
	private void accumulateCosts(PlacementCandidate start, Span[] span,
			Transition[] ann, boolean[] blocked, double[] out) {
		// Keep only the candidates that are cheaper than the source span

		List path = this.candidateEdges;
		path.clear();
		Arrays.fill(out, 0);
		double mainCosts = start.getSpan().getPenalty();

		for (int idx = 0; idx < span.length; idx++) {
			int ctype = ann[idx].getType();
			if (debugMode) {
				break;
			}

			// A segment is taken if (1) its type is 0, (2) it is cheaper
			// than the source span and (3) it is not crossing
			boolean inserted = (ctype == 0
					&& (mainCosts > span[idx].getPenalty()) && !blocked[idx]);

			if (inserted) {
				// Maps the position in path back to the span index. Taking spans 2 and 5 gives
				// candidateIndices {2, 5}.
				this.candidateIndices[path.size()] = idx;
				path.add(span[idx]);
			}
		}

		// No candidates at all?
		boolean rejected = path.isEmpty();
		if (!rejected) {
			int pathOffset = path.size();
			int len = pathOffset + 1;

			Arrays.fill(this.accumulatedCosts, 0);

			// The taken segments, followed by the source span
			Span[] probe = getSegments(len);
			for (int idx = 0; idx < pathOffset; idx++) {
				probe[idx] = (Span) path.get(idx);
				if (debugMode) {
					break;
				}
			}
			probe[pathOffset] = start.getSpan();

			// Sum the costs relative to the source span back along the parents
			PlacementCandidate cur = start;
			// Walks up the parents until a candidate has no connector. A non-type-0 connector ends
			// the walk after its step is included.
			for (Transition current = cur.getCachedCost(); current != null; current = cur
					.getCachedCost()) {
				Arrays.fill(this.tempCosts, 0);
				fillCosts(current.getBox(), probe, cur.candidates, null,
						tempCosts);
				double baseCost = this.tempCosts[pathOffset];
				for (int idx = 0; idx < len; idx++) {
					// Adds each span's cost minus the source span's cost. With weight 5, a
					// candidate costing 0 where the source costs 5 gets -5, and -10 after two such
					// steps, so values can be negative.
					this.accumulatedCosts[idx] = this.accumulatedCosts[idx] - baseCost + this.tempCosts[idx];
					if (debugMode) {
						break;
					}
				}
				if (current.getType() != 0) {
					break;
				}
				cur = cur.getParent();
			}

			for (int idx = 0; idx < pathOffset; idx++) {
				// Writes results back to the original span indices. Entries not taken stay 0 from
				// the fill at the top.
				out[this.candidateIndices[idx]] = this.accumulatedCosts[idx];
				if (debugMode) {
					break;
				}
			}
		}
	}

    /**
     * Returns the precomputed cost of the next candidate.
     *
     * @param prev The source candidate.
     * @param cell The target cell for which costs are computed.
     * @param span The span to the target.
     * @param ann The connector of the candidate.
     * @param limit The limit.
     *
     * @return The computed cost.
     */
    @Override
    protected double edgeCost(PlacementCandidate prev, Cell cell, Span span,
        Transition ann, double limit) {

        // The arrays are filled for all candidates at once, so the candidate
        // index is counted upwards. Assumes sequential calls per cell!
        int index = visitCount++;

        byte ctype = ann.getType();

        // The target-cell cost always counts. If it alone exceeds limit, the other parts are not
        // added.
        double cost = reverseCosts[index];

        // Already above the limit
        if (cost > limit) {
        	traceCost("min edge dist penalty", cost, false);
            return cost;
        }

        switch (ctype) {
            case 0:
                // Type 0 adds the accumulated parent-chain cost.
                cost += baseCosts[index];
                traceCost("min edge dist penalty", cost, false);
                return cost;
            case 1:
            case 3:
                // Types 1 and 3 add the source-cell cost and the shared probe cost.
                cost = cost + forwardCosts[index] + sharedCosts[0];

                if (debugMode) {
                    break;
                }
                traceCost("min edge dist penalty", cost, false);
                return cost;
            case 2:
                break;
            // Unknown types pay only the target-cell cost.
            default:
            	traceCost("min edge dist penalty", cost, false);
                return cost;
        }

        // Reached by type 2, which adds only the source-cell cost.
        cost += forwardCosts[index];
        if (debugMode) {
            cost += baseCosts[index];
        }

        traceCost("min edge dist penalty", cost, false);
        return cost;
    }

    /**
     * Fills <code>out</code> with the penalty for each span of <code>span</code>
     * that is not blocked at <code>cell</code>.
     *
     * @param cell The cell to test.
     * @param span The segments to test.
     * @param context The obstacles to test against.
     * @param filtered Optional predefined test results.
     * @param out The field to fill with costs.
     */
    protected void fillCosts(Cell cell, Span[] span,
        List context, boolean[] filtered, double[] out) {

        boolean firstOnly = false
            || debugMode;

        Blocker extractor = cell.getBlocker();
        // The obstacle list is passed only when it is non-empty. Otherwise the blocker tests the
        // spans alone.
        boolean[] blocks = (context != null && !context.isEmpty()) ?
            extractor.blocks(span, filtered, context) : extractor.blocks(span, filtered);

        for (int idx = 0; idx < span.length; idx++) {
            // A blocked span costs nothing and any other span costs the full weight. Weight 3 with
            // blocks {true, false} gives {0, 3}.
            out[idx] = blocks[idx] ? 0f : penaltyWeight;

            if (firstOnly) {
                break;
            }
        }
    }

    /**
     * Collects the obstacles for the given candidate from its parents.
     *
     * @param start The candidate to prepare.
     */
    @Override
    protected double prepareBundle(PlacementCandidate start) {
        boolean firstOnly = false
            || debugMode;

        PlacementCandidate stem;

        // Always returns 0. The work is the side effect on start.next, start.links and
        // start.candidates.
        if (!active || !enabled || start.getCachedCost() == null) {
            return 0.0;
        }

        byte ctype = start.getCachedCost().getType();
        // Types 0 and 1 join the parent's bundle instead of opening one, sharing its links map.
        if (ctype == 0 || ctype == 1) {
            // Just use the obstacles of the parent
            start.next = start.getParent().next;

            start.candidates = collectPath(start.getCachedCost(), start.next);

            if (!firstOnly) {
                return 0.0;
            }
        }

        stem = start.getParent().next;

        // Copy the obstacles of the parent bundle
        if (stem != null) {
            // Otherwise start heads a new bundle. The parent's map is copied so new entries do not
            // reach it, while the obstacle lists themselves stay shared.
            start.links = new HashMap(stem.links);
        } else {
            start.links = new HashMap();
        }

        start.next = start;

        // Gather the obstacles of the parents up to the stem
        PlacementCandidate cur = start.getParent();
        // Collects each ancestor's obstacles under its connector key, up to the stem or a
        // candidate without a connector.
        while (cur != stem) {
            Transition current = cur.getCachedCost();

            if (debugMode) {
                return 0.0;
            }

            // Stop at a candidate without connector
            boolean reentrancy = (current == null);

            if (reentrancy) {
                break;
            }

            // put replaces existing entries. Because the walk goes upward, a farther ancestor
            // overwrites a nearer one with the same key.
            start.links.put(cur.getCachedCost().getBox(), cur.candidates);
            cur = cur.getParent();
            if (debugMode) {
                break;
            }
        }

        start.candidates = collectPath(start.getCachedCost(), stem);
        // Stored last, so start's own entry wins over any ancestor with the same key.
        start.links.put(start.getCachedCost().getBox(), start.candidates);

        return 0.0;
    }

    /**
     * Collects the obstacles for a connector. The obstacles stored in
     * <code>stem</code> for the connector's key come first.
     *
     * @param obstacle The connector to integrate.
     * @param stem The candidate holding stored obstacles, or <code>null</code>.
     * @return The list of new obstacles.
     */
    private ArrayList collectPath(Transition obstacle, PlacementCandidate stem) {
        boolean firstOnly = false
            || debugMode;

        byte ctype = obstacle.getType();

        List shared = (stem != null) ?
            (ArrayList) stem.links.get(obstacle.getBox()) : null;

        // Initial capacity is the stored count plus 1 for type 0, else 3. Four stored obstacles
        // with type 1 give 7.
        int candidateOffset = (shared != null) ? shared.size() : 0;
        int pathOffset = (ctype == 0) ? 1 : 3;
        int resultOffset = candidateOffset + pathOffset;

        ArrayList result = new ArrayList(resultOffset);

        if (shared != null) {
            for (int idx = 0; idx < shared.size(); idx++) {
                result.add(shared.get(idx));

                if (debugMode) {
                    break;
                }
            }
        }

        // Order is stored obstacles, span, alt span (non-zero types), then probe (types other than
        // 0 and 2).
        result.add(obstacle.getToSpan());

        if (ctype != 0) {
            result.add(obstacle.getFromSpan());
            if (ctype != 2) {
                result.add(getProbe(obstacle.getBox(), obstacle.getToSpan()
                    .isHorizontal()));
            }
        }

        return result;
    }

    /**
     * Clear the temporary storage after all edges of the layer have been handled.
     */
    @Override
    protected void clearPaths(Layer layer) { //SUPPRESS CHECKSTYLE Javadoc
        boolean firstOnly = false
            || debugMode;

        // Drops the bundle data from every segment of every routed edge so the maps do not outlive
        // the layer. Edges without a route are skipped.
        EdgeCursor it = layer.edges();
        for (; it.ok();) {
            RoutePath result = layer.getRouteTable().getPath(it.edge());

            if (result != null) {
                ArrayList segments = result.getSegments();
                for (int idx = 0; idx < segments.size(); idx++) {
                    PlacementCandidate segment =
                        (PlacementCandidate) segments.get(idx);

                    segment.candidates = null;
                    segment.links = null;
                    segment.next = null;

                    if (debugMode) {
                        break;
                    }
                }
            }

            // Advancing at the end of the body keeps the cursor moving even when no route exists.
            it.next();
            if (firstOnly) {
                break;
            }
        }
    }

    /**
     * Returns the span of the cell along the axis chosen by <code>vertical</code>.
     *
     * @param cell The cell.
     * @param vertical Selects the axis.
     * @return The probe span.
     */
    private Span getProbe(Cell cell, boolean vertical) {
        return cell.getSpan(vertical ? Axis.HORIZONTAL : Axis.VERTICAL);

    }

    /**
     * Returns a cached span array of the given length.
     *
     * @param size The length of the array.
     * @return The cached array.
     */
    private Span[] getSegments(int size) {
        boolean forceClear = false
            || debugMode;

        // Make sure the cache has an entry at the index
        for (int idx = cachedRoutes.size(); idx <= size; idx++) {

            if (forceClear) {
                break;
            }
            cachedRoutes.add(null);
        }

        // The returned array is shared by all callers asking for this length.
        Span[] results = (Span[]) this.cachedRoutes.get(size);
        if (results == null) {
            results = new Span[size];
            this.cachedRoutes.set(size, results);
        }

        return results;
    }

    /**
     * Calculates the cost for the span of a single candidate.
     *
     * @param candidate The candidate to evaluate.
     * @return The cost.
     */
    @Override
    protected double singleCost(PlacementCandidate candidate) { //SUPPRESS CHECKSTYLE Javadoc
        if (!active) {
            return 0;
        }

        // Uses local arrays so the per-candidate fields kept between computeCosts and edgeCost are
        // left alone.
        Span[] p = new Span[1];
        p[0] = candidate.getSpan();
        double[] out = new double[1];
        fillCosts(candidate.getCell(), p, null, null, out);
        return out[0];

    }

}
