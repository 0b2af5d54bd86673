package app.connector;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;

import app.geometry.RectUtil;
import app.reflect.Node;

/**
 * Paints the highlights of a {@link app.connector.BranchSubgraph} for the
 * nodes of the winning snap entry and for the context node.
 */
class HighlightPainter implements Paintable {
  private final SnapEntry winningEntry;
  private final boolean horizontalSnap;
  private final Node contextNode;
  private final BranchSubgraph subgraph;

  HighlightPainter(BranchSubgraph branchSubgraph, SnapEntry winningEntry, boolean horizontalSnap, final Node node) {
    this.subgraph = branchSubgraph;
    this.winningEntry = winningEntry;
    this.horizontalSnap = horizontalSnap;
    this.contextNode = node;
  }

  /**
   * Paints winning-entry highlights first, then the context node. An empty entry paints only the
   * context node.
   */
  public void paint(Graphics2D gfx) {
    boolean TD = GraphNode.shortCircuit;
    final RouteRequest graph = subgraph.getView().getGraph();
    // The color is set on gfx and left there after painting.
    gfx.setColor(subgraph.getHighlightColor());

    //paint highlights for the nodes of the winning entry, if any.
    for (Node n : (ArrayList<Node>) winningEntry.nodes) {
      BranchSubgraph.paintHighlight(subgraph, gfx, graph, n, horizontalSnap);
      if (TD) {
        return;
      }
    }

    //paint the the highlight for the context node
    BranchSubgraph.paintHighlight(subgraph, gfx, graph, contextNode, horizontalSnap);
  }

  /**
   * Covers the same nodes that paint draws, so repaint regions contain the whole highlight.
   */
  public Rectangle getBounds() {
    boolean TD = GraphNode.shortCircuit;
    final RouteRequest graph = subgraph.getView().getGraph();
    // Negative size makes this rectangle empty to start with. The unions then grow it.
    final Rectangle2D rect = new Rectangle2D.Double(0, 0, -1, -1);

    for (Iterator snappedNodes = winningEntry.nodes.iterator(); snappedNodes.hasNext(); ) {
      Node n = (Node) snappedNodes.next();
      RectUtil.union(rect, BranchSubgraph.highlightBounds(subgraph, graph, n, horizontalSnap), rect);
      if (TD) {
        return rect.getBounds();
      }
    }

    RectUtil.union(rect, BranchSubgraph.highlightBounds(subgraph, graph, contextNode, horizontalSnap), rect);
    // getBounds rounds outward to whole pixels.
    return rect.getBounds();
  }
}
