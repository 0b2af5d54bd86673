package app.graph.routing;

import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.graph.NodeMargins;
import app.reflect.Node;
import app.reflect.NodeCursor;
import java.util.ArrayList;
import java.util.List;

/**
 * Computes the additional costs for crossing nodes with added spacing
 * (either the constant node spacing of the settings, or the {@link NodeMargins} of the node).
 */
class NodeSpacingPenalty extends PenaltyPhase {
  @Override
  public void initialize(RoutingContext context, ObstacleCollector pass) {
    super.initialize(context, pass);
    LayoutGraph graph = context.getGraph();

    final double constantSpacing = context.getSettings().getNodeSpacing();
    // "!(x > 0)" also treats a NaN spacing as no spacing. Without spacing or defined margins,
    // nothing is registered.
    if (!(constantSpacing > 0) && !NodeMargins.isDefined(graph)) {
      return;
    }

    for (NodeCursor cursor = graph.nodes(); cursor.ok(); cursor.next()) {
      final Node node = cursor.node();
      if (context.isExcludedNode(node)) {
        continue;
      }

      // the node bounds
      final Rectangle r = graph.getBounds(node);

      // the additional spacing....
      final NodeMargins tri = NodeMargins.of(graph, node);
      // Nodes with neither constant spacing nor margins add no obstacle.
      if (!(constantSpacing > 0) && NodeMargins.NONE.equals(tri)) {
        // ...for a node that needs no additional spacing
        continue;
      }

      // ...for the given margins
      final Rectangle spaceRegion = new Rectangle(
              r.getX() - constantSpacing - tri.left,
              r.getY() - constantSpacing - tri.top,
              r.getWidth() + 2 * constantSpacing + tri.left + tri.right,
              r.getHeight() + 2 * constantSpacing + tri.top + tri.bottom
      );

      // register the enlarged region for the node
      getObstacles().add(spaceRegion, new NodeObstacle(node));
    }
  }

  @Override
  public void addCellData(final Cell port) {
    final List currentList = getObstacles().getEntries(port);
    final List gatherer = getObstacles().getCoveringNodes(port);
    List filteredCostList = new ArrayList();

    for (Object o : currentList) {
      IndexEntry e = (IndexEntry) o;
      Object value = e.getValue();
      if (!(value instanceof NodeObstacle)) {
        continue;
      }

      final Node node = ((NodeObstacle) e.getValue()).getNode();
      // Keeps only spaced nodes that do not cover the cell itself.
      final boolean wasGathered = !gatherer.contains(node);
      if (wasGathered) {
        // only nodes that do not cover the cell
        filteredCostList.add(node);
      }
    }

    // Always stored, even when empty, unlike the label data.
    port.putData(CellKeys.SPACED_NODES, filteredCostList);
    port.putData(CellKeys.ENCLOSING_NODES, gatherer);
  }

  @Override
  public void removeCellData(final Cell port) {
    port.removeData(CellKeys.SPACED_NODES);
    port.removeData(CellKeys.ENCLOSING_NODES);
  }
}
