package app.graph.routing;

import java.util.List;

/**
 * Called for each candidate and entry port, with the relative direction, the relevant keys and the
 * search state.
 */
public interface CrossingVisitor {
  void visit(PlacementCandidate candidate, Cell entryPort,
                     RelativeDirection relativeDirection, List relevantKeys, SearchState knowledge);
}
