/*
 * Callback that receives a placement candidate with its entry cell, relative direction, relevant
 * keys and layer.
 */
package app.graph.routing;

import java.util.List;

public interface CrossingVisitor {
  void visit(PlacementCandidate candidate, Cell entryPort,
                     Span relativeDirection, List relevantKeys, Layer knowledge);
}
