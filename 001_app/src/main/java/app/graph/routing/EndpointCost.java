/*
 * Gives each end of an edge a cost from its CellBinding: flagged costs 0, regular costs HEAVY_COST
 * (100), and anything else costs 10000. sourceNode and targetNode return the payloads of the two
 * bindings.
 */
package app.graph.routing;

class EndpointCost {
  private static final int HEAVY_COST = 100;

  private final CellBinding sourceEnd;
  private final CellBinding targetEnd;

  EndpointCost(final CellBinding sourceLength, final CellBinding targetLength) {
    this.sourceEnd = sourceLength;
    this.targetEnd = targetLength;
  }

  int sourceCost() {
    return costOf(sourceEnd);
  }

  int targetCost() {
    return costOf(targetEnd);
  }

  /**
   * isFlagged is tested first, so a binding that is both flagged and regular costs 0, not 100.
   */
  private int costOf(final CellBinding length) {
    int cost;
    if (length.isFlagged()) {
      cost = 0;
    } else if (length.isRegular()) {
      cost = HEAVY_COST;
    } else {
      cost = 10000;
    }
    return cost;
  }

  Object sourceNode() {
    return sourceEnd.getPayload();
  }

  Object targetNode() {
    return targetEnd.getPayload();
  }
}
