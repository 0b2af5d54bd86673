/*
 * Lays out a node's children on two opposite sides of it. assignBranches records a side code for
 * each child, and layoutSubtree places each child's layout against a running interval for its
 * side. Without a LEFT_RIGHT_KEY map the side alternates from child to child, and when alternating
 * is on, the last child gets a middle placement of its own. Nodes registered by createPlacement as
 * branch nodes are laid out instead by layoutBranchNode, which stacks the children and routes
 * every edge through one shared bend. Both layout paths finish in applyPorts, which restricts the
 * ports of the incoming edge according to the side code and the node's direction.
 */
package layout.routing;

import app.geom.Bend;
import app.geom.Interval;
import app.geom.Point;
import app.reflect.DataMap;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Node;
import app.reflect.EdgeMap;
import app.layout.Direction;
import app.graph.LayoutGraph;

import java.util.Comparator;
import java.util.HashSet;

/**
 * Places the children of a node on the two sides of it, switching the side
 * from one child to the next unless a data provider registered under
 * {@link #LEFT_RIGHT_KEY} decides the side of a child.
 */
public class LeftRightPlacer extends AbstractLayouter {

  private boolean alternating = true;
  /**
   * shift and minGap can only be set from this package; they widen the first offset and the
   * alignment gap used in layoutSubtree.
   */
  private double nodeDistance = 20.0, subtreeDistance = 20.0, shift = 0, minGap = 0;
  private boolean disabled;
  private int branchCount = 1;
  /**
   * Filled by createPlacement and read by layoutSubtree; the static accessors below let other
   * placers share one set.
   */
  private HashSet branchNodes;

  private static final double UNIT_WEIGHT = 1.0;
  
  public final static Object LEFT_RIGHT_KEY = 
      "y.layout.tree.LeftRightPlacer.LEFT_RIGHT_DPKEY";

  /**
   * Creates a new instance of LeftRightPlacer.
   */
  public LeftRightPlacer() {
    this(LayoutSettings.DEFAULT);
  }

  /**
   * Creates a new instance of LeftRightPlacer.
   */
  public LeftRightPlacer(LayoutSettings dp) {
    super(dp);
  }

  /**
   * Gets the distance between neighboring nodes.
   * The default value is 20.
   */
  public double getNodeDistance() {
    return nodeDistance;
  }

  /**
   * Sets the distance between neghboring nodes.
   * @param nd The new distance value.
   */
  public void setNodeDistance(double nd) {
    if (nd < 0) {
      throw new IllegalArgumentException();
    }
    nodeDistance = nd;
  }

  /**
   * Gets the distance between different subtrees.
   * The default value is 20.
   */
  public double getSubtreeDistance() {
    return subtreeDistance;
  }

  /**
   * Sets the distance between neghboring subtrees.
   * @param sd The new distance value.
   */
  public void setSubtreeDistance(double sd) {
    if (sd < 0) {
      throw new IllegalArgumentException();
    }
    subtreeDistance = sd;
  }

  /**
   * Sets the distance between nodes and subtrees to a common value.
   */
  public void setSpacing(double s) {
    // If s is negative, super.setSpacing has already run before setNodeDistance throws, so the
    // settings are left partly changed.
    super.setSpacing(s);
    setNodeDistance(s);
    setSubtreeDistance(s);
  }

  /**
   * Gets the branch count, that is, the maximal number
   * of children of a branch node.
   */
  public int getBranchCount() {
    return branchCount;
  }

  /**
   * Sets the  branch count, that is, the maximal number
   * of children of a branch node.
   */
  public void setBranchCount(int branchCount) {
    if (branchCount < 1) {
      throw new IllegalArgumentException("Branch count must not be smaller than 1.");
    }
    this.branchCount = branchCount;
  }

  void setShift(double shift) {
    this.shift = shift;
  }

  void setMinGap(double minGap) {
    this.minGap = minGap;
  }

  public void assignBranches(Node localRoot, EdgeMap map) {
    this.layoutGraph = localRoot.getGraph();
    try {
      // The last child has index outDegree - 1; with a single child, that child is also the first
      // one.
      int maxindex = localRoot.outDegree() - 1;
      int index = 0;
      // When disabled, side starts false and is forced back to false after every child, so every
      // child except an alternating last child gets code 3.
      boolean side = !disabled;
      DataMap lefts = layoutGraph.getDataMap(LEFT_RIGHT_KEY);
      for (Edge e = localRoot.firstOutEdge(); e != null; e = e.nextOutEdge()) {
        Node cur = e.target();
        if (lefts != null && !disabled) {
          side = lefts.getBool(cur);
        }
        int i;
        // The last-child case does not check disabled, so it yields code 0 even when the placer is
        // disabled. Example with three children and no map: codes 1, 3, 0.
        if (alternating && index == maxindex) {
          i = 0;
        } else if (side) {
          i = 1;
        } else {
          i = 3;
        }
        side = !disabled && !side;
        // The codes 0, 1 and 3 written here are the same values that applyPorts switches on.
        map.put(cur, placementOf((byte) i));
        ++index;
      }
    } finally {
      // layoutGraph is set only for the duration of this call and is cleared even if a lookup
      // throws.
      this.layoutGraph = null;
    }
  }

  protected byte getPortOffset(Node localRoot) {
    // Branch assignment and port handling go through assignBranches and applyPorts instead, so
    // reaching this method is treated as an error.
    throw new IllegalStateException("Should not be called");
  }

  protected EdgeLayout2 layoutSubtree(Node localRoot, byte side) {
    // Branch nodes registered by createPlacement use the stacked layout instead of the two-sided
    // one.
    if (branchNodes != null && branchNodes.contains(localRoot)) {
      return layoutBranchNode(localRoot, side);
    }
    EdgeLayout2 subtreeLayout = createNodeLayout(localRoot);

    // First, layout children.
    final EdgeLayout2 nodeLayout = createNodeLayout(localRoot);
    // A leaf returns its own layout, with only the incoming port constrained.
    if (localRoot.outDegree() == 0) {
      applyPorts(localRoot, side, subtreeLayout);
      return subtreeLayout;
    }
    // True when the parent is a branch node; the first child placed on each side then gets a
    // smaller spacing below.
    boolean isPartOfBranch =
            localRoot.inDegree() > 0
                    && branchNodes != null
                    && branchNodes.contains(localRoot.firstInEdge().source());
    Edge e;
    double maxX = Double.NEGATIVE_INFINITY, minX = Double.POSITIVE_INFINITY,
            minY = Double.POSITIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;

    e = localRoot.firstOutEdge();
    if (e == null) {
      return subtreeLayout;
    }
    DataMap lefts = layoutGraph.getDataMap(LEFT_RIGHT_KEY);

    Point center;
    // maxX is not taken from these edge points; it is built from the placed children in the main
    // loop.
    for (; e != null; e = e.nextOutEdge()) {
      center = pointOf(e);
      if (minX > center.getX()) {
        minX = center.getX();
      }
      if (minY > center.getY()) {
        minY = center.getY();
      }
      if (maxY < center.getY()) {
        maxY = center.getY();
      }
    }
    // Only the part of shift beyond subtreeDistance widens the start offset. Example: shift 30 and
    // subtreeDistance 20 give dx 10; shift 15 gives 0.
    double dx = (shift > subtreeDistance) ? shift - subtreeDistance : 0.0;
    // Each side keeps its own running interval, starting at the node's width plus dx, so children
    // on one side are placed past the ones already placed there.
    Interval interval0 = new Interval(
            -Double.MAX_VALUE, Double.MAX_VALUE, nodeLayout.width() + dx);
    Interval interval1 = new Interval(
            -Double.MAX_VALUE, Double.MAX_VALUE, nodeLayout.width() + dx);
    Interval left2 = new Interval(
            -Double.MAX_VALUE, Double.MAX_VALUE, minY);
    Interval right2 = new Interval(
            -Double.MAX_VALUE, Double.MAX_VALUE, maxY);
    int rightPlaced = 0, leftPlaced = 0;
    boolean leftSide = true;
    int maxindex = localRoot.outDegree() - 1;
    int curIndex = 0;
    for (EdgeCursor ge = localRoot.outEdges(); ge.ok(); ge.next()) {
      Edge edge = ge.edge();
      Node cur = edge.target();
      // A map entry overrides the alternation for this child. Without a map, leftSide just flips
      // after each placed child, so the first child goes left and the second right.
      if (lefts != null) {
        leftSide = lefts.getBool(cur);
      }
      EdgeLayout2 child = getNodeLayout(cur);
      double heightdiff = subtreeDistance;
      if (alternating && curIndex == maxindex && !disabled) {
        // the last child is placed between both sides
        double diffFirst = pointOf(edge).getY() - child.height() / 2 - child.getMinPosition();
        child.shiftBy(diffFirst);
        if (isPartOfBranch && curIndex == 0) {
          // Example: subtreeDistance 20 becomes 20 * 0.5 - 0.5 = 9.5.
          heightdiff = heightdiff * 0.5 - 0.5;
        }
        Interval rightBound = interval1.copy(false, false);
        rightBound.setRange(nodeDistance, nodeDistance, true);
        Interval leftBound = interval0.copy(false, false);
        leftBound.setRange(nodeDistance, nodeDistance, true);
        // The child is placed heightdiff beyond the farther of the two side bounds.
        child.placeAt(leftBound.getEnd() > rightBound.getEnd() ? leftBound : rightBound, heightdiff);

        EdgeLayout om = createEdgeLayout(edge, child);
        child.complete();
        om.apply();
      } else if (leftSide && !disabled) {
        // minGap only raises the gap. Example: nodeDistance 20 and minGap 35 give 35.
        child.alignToMin(left2, Math.max(nodeDistance, minGap));

        EdgeLayout om = createEdgeLayout(edge, child);
        om.attachToMinSide(0);
        if (isPartOfBranch && leftPlaced == 0) {
          heightdiff = heightdiff * 0.5 - 0.5;
        }
        child.complete();
        Interval bound = interval0.copy(false, false);
        bound.setRange(nodeDistance, nodeDistance, true);
        child.placeAt(bound, heightdiff);
        om.apply();
        // Adding the child to the side interval makes the next child on this side start beyond it.
        child.addInterval(interval0);
        leftSide = !leftSide;
        ++leftPlaced;
      } else {
        child.alignToMax(right2, Math.max(nodeDistance, minGap));

        EdgeLayout om = createEdgeLayout(edge, child);
        om.attachToMaxSide(0);
        if (isPartOfBranch && rightPlaced == 0) {
          heightdiff = heightdiff * 0.5 - 0.5;
        }
        child.complete();
        Interval bound = interval1.copy(false, false);
        bound.setRange(nodeDistance, nodeDistance, true);
        child.placeAt(bound, heightdiff);
        om.apply();
        child.addInterval(interval1);
        leftSide = !leftSide;
        ++rightPlaced;
      }
      // maxX grows only from the children's extents, which gives the subtree width below.
      maxX = Math.max(maxX, child.getMaxX());
      subtreeLayout.addChild(child);
      ++curIndex;
    }

    // The arguments are passed in the order minY, minX, height, width, as this setBounds expects.
    subtreeLayout.setBounds(minY, minX, maxY - minY, maxX - minX);

    applyPorts(localRoot, side, subtreeLayout);
    return subtreeLayout;
  }

  private EdgeLayout2 layoutBranchNode(Node localRoot, byte side) {
    EdgeLayout2 node_layout = createNodeLayout(localRoot);
    // Places the node to the left of the origin, for example at -(30 + 20 * 0.5 + 0.5) = -40.5 for
    // width 30 and subtreeDistance 20.
    node_layout.setX(-node_layout.width() - subtreeDistance * 0.5 - 0.5);

    Interval interval0 = new Interval(-Double.MAX_VALUE, Double.MAX_VALUE, 0.0);
    // All children share this track, so its maximum after the loop covers every child.
    Interval tr = new Interval(-Double.MAX_VALUE, Double.MAX_VALUE, 0.0);

    for (EdgeCursor children = localRoot.outEdges(); children.ok(); children.next()) {
      EdgeLayout2 child = getNodeLayout(children.edge().target());

      child.setTrack(tr);
      child.getPort(3).setOffset(0.0, child.getMaxX(), child.height());
      Interval slot = interval0.copy(false, false);
      slot.setRange(spacing, spacing, true);
      child.alignToMax(slot, spacing);
      // Accumulating each child's extent in interval0 stacks the next child after this one.
      interval0.addRange(0.0, child.getMaxX(), child.height());
      child.setRange(interval0);
      child.finish();
    }
    Alignment.CENTER.align(node_layout, gap, spacing);
    node_layout.finish();
    // The maximum is read before reset, because the reset discards it.
    double trackMax = tr.getMax();
    tr.reset(-Double.MAX_VALUE, Double.MAX_VALUE, 0.0);

    // One bend object is shared by every child edge, so they all run through the same point.
    Bend path = new Bend(new Point(0.0, trackMax));

    for (EdgeCursor children = localRoot.outEdges(); children.ok(); children.next()) {
      Edge edge = children.edge();
      EdgeLayout layout = createEdgeLayout(edge, getNodeLayout(edge.target()));
      layout.setBend(path);
      layout.setMode(1);
      layout.attachToMaxSide(0);
      layout.finishEdge();
    }
    node_layout.addChild(gap);

    applyPorts(localRoot, side, node_layout);
    return node_layout;
  }

  private void applyPorts(Node n, byte side, EdgeLayout2 node_layout) {
    // A root has no incoming edge, so it gets no port constraints and is not completed here.
    if (n.firstInEdge() == null) {
      return;
    }
    Direction d = getDirection(n);
    Constraints constraints = createConstraints(n, node_layout);

    // The side code comes from assignBranches. For side codes 0, 1 and 3, a direction not listed
    // leaves the constraints unchanged; only side 2 has a default restriction.
    switch (side) {
      case 0:
        switch (d.getValue()) {
          case 2:
            constraints.restrictEnd(0, true);
            constraints.restrictStart(0, true);
            break;
          case 4:
            constraints.restrictStart(0, true);
            break;
          case 8:
            constraints.restrictLower(0, true);
            break;
        }
        break;
      case 1:
        switch (d.getValue()) {
          case 1:
            constraints.restrictUpper(0, true);
            break;
          case 2:
            constraints.restrictEnd(0, true);
            break;
          case 8:
            constraints.restrictLower(0, true);
            constraints.restrictUpper(1, true);
            break;
        }
        break;
      case 2:
        switch (d.getValue()) {
          case 1:
            constraints.restrictUpper(0, true);
            constraints.restrictLower(1, true);
            break;
          case 2:
            constraints.restrictEnd(0, true);
            constraints.restrictStart(1, true);
            break;
          case 8:
            constraints.restrictLower(1, true);
            break;
          default:
            constraints.restrictStart(1, true);
            break;
        }
        break;
      case 3:
        switch (d.getValue()) {
          case 1:
            constraints.restrictUpper(0, true);
            break;
          case 2:
            constraints.restrictEnd(0, true);
            break;
          case 4:
            constraints.restrictStart(0, true);
            constraints.restrictUpper(0, true);
            break;
        }
        break;
    }
    node_layout.complete();
  }

  /**
   * Gets whether the last child gets a placement of its own
   * instead of one of the two sides.
   * The default value is true.
   */
  public boolean getAlternating() {
    return alternating;
  }

  /**
   * Sets whether the last child gets a placement of its own
   * instead of one of the two sides.
   * The default value is true.
   * @param alternating The new value for the alternating flag.
   */
  public void setAlternating(boolean alternating) {
    this.alternating = alternating;
  }

  /**
   * Creates a comparator to define the left-right ordering of the nodes.
   */
  public Comparator getComparator() {
    return new NodeOrderComparator(new LayoutContext(this));
  }

  /**
   * Check for branch nodes with to many edges and generate BranchLayout instances.
   */
  public BranchLayout createPlacement(EdgeFilter ef, LayoutGraph graph, Node node) {
    // The first call only creates the set and skips the parent check, so its node can become a
    // branch node even if it has a parent.
    if (branchNodes == null) {
      branchNodes = new HashSet();
    } else if (node.inDegree() > 0) {
      // Children of a branch node never become branch nodes themselves.
      if (branchNodes.contains(node.firstInEdge().source())) {
        return null;
      }
    }
    // With the default branch count of 1, count never exceeds 1, so no branch node is created.
    // Example: branch count 3 and outDegree 5 give 3; outDegree 1 gives 1 and returns null.
    int count = Math.min(getBranchCount(), node.outDegree());
    if (count > 1) {
      branchNodes.add(node);
      return new BranchSubgraph(this, graph, node, count, ef);
    }
    return null;
  }

  void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  boolean getDisabled() {
    return disabled;
  }

  static HashSet getBranchNodes(LeftRightPlacer placer) {
    return placer.branchNodes;
  }

  /**
   * Returns the same set it stores, so callers can chain the call.
   */
  static HashSet setBranchNodes(LeftRightPlacer placer, HashSet set) {
    placer.branchNodes = set;
    return set;
  }
}
