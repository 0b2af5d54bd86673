package app.graph.routing;

import java.util.List;

/**
 * Base class for penalties, providing hooks that are called during routing.
 * 
 * @see EdgeDistancePenalty
 */
public abstract class PenaltyBase {
    /**
     * Set through setContext and setLayer and cleared by dispose. Subclasses reach them only
     * through the getters.
     */
    private RoutingContext context;
    private Layer layer;
    private int remainingCount;
    public static boolean debugMode = false;

    protected RoutingContext getContext() {
        return context;
    }

    protected Layer getLayer() {
        return layer;
    }

    protected void setContext(RoutingContext context) { //SUPPRESS CHECKSTYLE Javadoc
        this.context = context;
    }

    protected void setLayer(Layer layer) { //SUPPRESS CHECKSTYLE Javadoc
        this.layer = layer;
    }

    protected void endLayer(Layer layer) { //SUPPRESS CHECKSTYLE Javadoc
    }

    protected void beginLayer(Layer layer) { //SUPPRESS CHECKSTYLE Javadoc
    }

    protected void prepare(List edges) { //SUPPRESS CHECKSTYLE Javadoc
    }
    
    /**
     * The default hooks add no cost and allow every candidate, so a subclass overrides only the
     * hooks it needs.
     */
    protected double singleCost(PlacementCandidate candidate) {
        return 0.0;
    }

    /**
     * Computes the cost of the given edge candidate.
     *
     * @param start The source candidate.
     * @param end The target cell for which costs are computed.
     * @param span The span to the target.
     * @param ann The connector of the candidate.
     * @param limit The limit.
     * @return The computed cost.
     */
    protected double edgeCost(PlacementCandidate start,
        Cell end,
        Span span,
        Transition ann,
        double limit) {
        return 0.0;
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
    void computeCosts(
        PlacementCandidate start,
        Cell end,
        Span[] span,
        Transition[] ann,
        double[] out,
        double[] limits) {

        // When debugMode is set, only the first candidate gets a cost. The remaining entries of
        // out keep their previous values.
        boolean firstOnly = debugMode;
        // Counts down once per candidate. It ends at zero after a full pass and at span.length - 1
        // after a debugMode break.
        remainingCount = span.length;
        for (int idx = 0; idx < span.length; idx++) {
            // out, ann and limits share span's indexing, so each must hold at least span.length
            // entries. edgeCost is called in ascending index order, and subclasses that count
            // calls rely on this.
            out[idx] = edgeCost(start, end, span[idx], ann[idx], limits[idx]);
            remainingCount--;
            if (firstOnly) {
                break;
            }
        }
    }

    /**
     * Prepares the given candidate before its costs are computed.
     *
     * @param start The candidate to prepare.
     * @return The additional cost.
     */
    protected double prepareBundle(PlacementCandidate start) {
        return 0.0;
    }

    /**
     * Tests whether the specified candidate may be routed.
     *
     * @param start The candidate to test.
     * @return <code>true</code> if the candidate is allowed.
     */
    protected boolean isAllowed(PlacementCandidate start) {
        return true;
    }

    protected void endRoute(Layer layer) { //SUPPRESS CHECKSTYLE Javadoc
    }

    protected void visitRoute(RoutePath route) { //SUPPRESS CHECKSTYLE Javadoc
    }

    protected void startRoute(Layer layer) { //SUPPRESS CHECKSTYLE Javadoc
    }

    protected void finishLayer(Layer layer) { //SUPPRESS CHECKSTYLE Javadoc
    }

    protected void clearPaths(Layer layer) { //SUPPRESS CHECKSTYLE Javadoc
    }

    protected void apply(Change change) { //SUPPRESS CHECKSTYLE Javadoc
    }

    /**
     * Overriding subclasses call this first so the context and layer references are dropped as
     * well.
     */
    protected void dispose() { //SUPPRESS CHECKSTYLE Javadoc
        context = null;
        layer = null;
    }
    
    /**
     * Tracing hooks for computed costs; they do nothing here.
     */
    void trace(String group, double value, boolean isCost) {
    }
    
    void traceCosts(String group, double[] values, boolean keepZero) {
    }
    
    void traceCost(String group, double value, boolean keepZero) {
    }
}
