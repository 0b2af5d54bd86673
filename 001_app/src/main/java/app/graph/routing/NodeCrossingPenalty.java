package app.graph.routing;

import app.geom.Rectangle;
import app.graph.EdgeSegment;
import app.graph.util.NodeSet;
import app.reflect.Node;
import java.util.Arrays;
import java.util.List;

/**
 * Applies a constant cost penalty to paths that cross nodes.
 */
class NodeCrossingPenalty extends PenaltyBase {
  /**
   * Widening applied to each side of a node's bounds, so a rectangle that only touches the node
   * still counts as intersecting it.
   */
  private static final double EPSILON = 1e-6;

  private NodeSet penalizedNodeList;
  private double penalty;
  private Rectangle pathBounds;
  private boolean penalized;

  /**
   * Drops the references to the shared node set and the path bounds; setContext and setLayer have
   * to run again before costs are computed.
   */
  protected void dispose() {
    super.dispose();
    penalizedNodeList = null;
    pathBounds = null;
  }

  protected void setContext(RoutingContext context) {
    super.setContext(context);
    penalizedNodeList = context.getPenalizedNodes();
  }

  /**
   * Reads the node crossing cost for this layer. A cost of zero or less turns every check in this
   * class off.
   */
  protected void setLayer(Layer layer) {
    super.setLayer(layer);

    PenaltySettings config = layer.getPenaltySettings();

    this.penalty = config.getNodeCrossingCost();
    this.penalized = this.penalty > 0;
    if (this.penalized) {
      // Path bounds are only refreshed when the penalty is active; otherwise the value left from
      // an earlier layer stays in place.
      this.pathBounds = layer.getEdgeInfo().getPathBounds();
    }
  }

  /**
   * Charges the full penalty once when the step from the previous candidate's cell into this cell
   * crosses a node. A candidate with no predecessor never pays.
   */
  protected double singleCost(final PlacementCandidate bucket) {
    if (!penalized) {
      return 0;
    }

    double cost = 0;

    if (bucket.getParent() != null) {
      final Cell listenerOfInterest = bucket.getCell();
      List currentPathNodes = getNodes(bucket.getParent().getCell());
      List otherPathNodes = getNodes(listenerOfInterest);
      if (crossesImportantNode(bucket.getParent(),
              currentPathNodes, otherPathNodes)) {
        cost += penalty;
      }
    }

    return cost;
  }

  void computeCosts(PlacementCandidate tail, Cell otherTail,
                    Span[] relativeDirectionKeys, Transition[] destinations, double[] terminalCosts, double[] cumulativeCosts) {
    if (!penalized) {
      trace("punish node crossing", 0, false);
      return;
    }

    double cost = 0;


    // Every entry of terminalCosts gets the same penalty. When there is no crossing the array is
    // left as it is.
    if (isCrossing(tail, otherTail)) {
      cost = penalty;
    }

    if (cost > 0) {
      Arrays.fill(terminalCosts, cost);
    }
    trace("punish node crossing", cost, false);
  }

  /**
   * Heuristic estimate, used only for cells outside the target region that the path tracer already
   * marks as crossed. For example, a penalty of 5 with 3 crossings gives 15.
   */
  protected double prepareBundle(PlacementCandidate bucket) {
    Layer layer = getLayer();
    PathTracer pathTracer = layer.getPathTracer();
    boolean outside = !layer.isTargetCell(bucket.getCell());

    double cost = 0;
    if (outside && pathTracer.isCrossed(bucket.getCell())) {
      // only cells on nodes that are already crossed
      PenaltySettings config = layer.getPenaltySettings();

      // ...only if penalty is heavy enough
      if (penalty >= config.getEdgeCrossingCost() && penalty >= config.getBendCost()) {
        int crossings = pathTracer.getCrossingCount(bucket.getCell());
        cost = penalty * crossings;
      }
    }

    if (cost > 0) {
      trace("HEUR node crossing penalty", cost, true);
    }

    return cost;
  }

  private boolean isCrossing(PlacementCandidate targetBucket, Cell otherPort) {
    final List otherNodes = getNodes(otherPort);

    return crossesImportantNode(targetBucket,
            getNodes(targetBucket.getCell()), otherNodes);
  }

  /**
   * Checks whether traveling from {@code currentPathNodes} to {@code otherNodes} crosses important nodes.
   *
   * @param targetBucket     the candidate on the cell of {@code currentPathNodes}
   * @param currentPathNodes the nodes of the current cell
   * @param otherNodes       the nodes of the other cell
   * @return whether there is an important node between currentPathNodes and otherNodes
   */
  private boolean crossesImportantNode(PlacementCandidate targetBucket, final List currentPathNodes, final List otherNodes) {
    // Exempt target nodes never count as a crossing.
    if (getLayer().getPathTracer().isExempt(otherNodes)) {
      return false;
    }

    // first, try to find a node that is entered
    Node node = findEnteredNode(currentPathNodes, otherNodes);
    boolean foundNode = node != null;

    if (foundNode) {
      // Away from an endpoint, entering any node is a crossing. At an endpoint, the source node of
      // the current edge and nodes overlapping one of its segments are let through to the
      // left-node check.
      if (!targetBucket.isAtEndpoint()) {
        return true;
      }

      // ...only if the node is not the source node and overlaps no segment
      boolean better = node.equals(
              getLayer().getEdgeInfo().getSourceEnd()
                      .getNode());
      if (!better && !intersectsSegments(node)) {
        return true;
      }
    }

    // second, try to find a node that is left
    node = findLeftNode(currentPathNodes, otherNodes);

    foundNode = node != null;
    if (foundNode) {
      // Leaving a node only counts at an endpoint, and only when the node meets the path bounds or
      // a segment.
      if (!targetBucket.isAtEndpoint()) {
        return false;
      }

      boolean shouldPenalize = intersectsPath(node) ||
              intersectsSegments(node);
      if (!shouldPenalize) {
        return false;
      }

      // ...but only if the chain of candidates leaves both regions
      if (!allOutsidePath(targetBucket)) {
        return false;
      }

      return true;
    }

    return false;
  }

  /**
   * Walks the chain of previous candidates starting at {@code node} and checks
   * whether it leaves both the source and the target region.
   *
   * @return whether the chain leaves both regions
   */
  private boolean allOutsidePath(PlacementCandidate node) {
    boolean outside = true;
    boolean outside2 = true;

    while (outside || outside2) {
      if (node == null) {
        break;
      }

      // check at every step, not only the starting node
      outside &= getLayer().isSourceCell(
              node.getCell());
      outside2 &= getLayer().isTargetCell(
              node.getCell());

      node = node.getParent();
    }
    return !outside && !outside2;
  }

  /**
   * Checks whether the path bounds would intersect the given node.
   *
   * @param node the important node
   * @return whether the given node intersects the path bounds
   */
  private boolean intersectsPath(Node node) {
    return intersectsNode(pathBounds, node);
  }

  /**
   * Checks whether the given node overlaps one of the segments of the current edge.
   *
   * @param node the important node
   * @return whether the given node overlaps a segment
   */
  private boolean intersectsSegments(Node node) {
    // Checks the node's bounds against the area of each segment and stops at the first overlap. An
    // empty segment list gives false.
    boolean doesIntersect = false;

    final SegmentSet segments = getLayer().getEdgeInfo().getSegmentSet();
    final List childPaths = segments.getSegments(false);
    if (!childPaths.isEmpty()) {
      final Rectangle childBounds = getContext()
              .getGraph().getBounds(node);
      for (final Object childPath : childPaths) {
        if (childBounds.intersects(segments.getGeometry((EdgeSegment) childPath, false))) {
          doesIntersect = true;
          break;
        }
      }
    }
    return doesIntersect;
  }

  private boolean intersectsNode(final Rectangle rect, final Node node) {
    // slightly enlarge the node bounds so that touching counts as intersecting
    final Rectangle nodeRect = getContext().getGraph().getBounds(node);
    // Grows the node bounds by EPSILON on each side, so the width grows by 2e-6 in total.
    final Rectangle shrunkNodeRect = new Rectangle(
            nodeRect.getX() - EPSILON,
            nodeRect.getY() - EPSILON,
            nodeRect.getWidth() + EPSILON * 2,
            nodeRect.getHeight() + EPSILON * 2);

    // return whether the rectangle touches the node at all
    return shrunkNodeRect.intersects(rect);
  }

  /**
   * Returns the first node of the other cell that is not in the penalized set and is either
   * missing from the current cell, or is not the edge target while the current cell holds that
   * target. The target is compared by reference.
   */
  private Node findEnteredNode(List currentPathNodes, List otherNodes) {
    for (final Object o : otherNodes) {
      Node node = (Node) o;
      // nodes of the set are not considered
      if (penalizedNodeList.contains(node)) {
        continue;
      }

      // a node that is not on the current path is entered
      if (!currentPathNodes.contains(node)) {
        return node;
      }

      final Object root = this.getLayer().getEdgeInfo().getTargetEnd().getNode();
      if (node != root && currentPathNodes.contains(root)) {
        return node;
      }
    }
    return null;
  }

  /**
   * Returns the first node of the current cell, in list order, that is neither in the penalized
   * set nor in the other cell.
   */
  private Node findLeftNode(List currentPathNodes, List otherNodes) {
    for (final Object o : currentPathNodes) {
      final Node node = (Node) o;
      // skip nodes of the set and nodes that are still on the other path
      if (penalizedNodeList.contains(node)
              || otherNodes.contains(node)) {
        continue;
      }

      return node;
    }
    return null;
  }

  private List getNodes(final Cell port) {
    return (List) port.getData(CellKeys.ENCLOSING_NODES);
  }
}
