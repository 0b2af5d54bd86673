/*
 * Registers an enlarged cost region around each edge label with the obstacle collector in
 * initialize, then, per cell, copies the labels and cost factors of the regions found for that
 * cell into the cell's data. initialize must run first because it sets enabled; addCellData does
 * nothing while enabled is false. Each region carries a LabelCost holding the label and its
 * factor, and addCellData picks these out of the other entries that getObstacles returns.
 */
package app.graph.routing;

import app.geom.OrientedBox;
import app.geom.Placement;
import app.geom.Rectangle;
import app.graph.EdgeLabel;
import app.graph.EdgeLayout;
import app.graph.LayoutGraph;
import app.reflect.DataMap;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import java.util.ArrayList;
import java.util.List;

/**
 * Evaluates label - edge crossings.
 * This phase adds a cost region around each edge label, weighted by the label's cost factor.
 */
class LabelCrossingPenalty extends PenaltyPhase {
  static final Object IGNORE_LABEL_KEY =
          "EdgeLabelPartitionExtension.IGNORE_LABEL_DP";

  private static final double DEFAULT_SPACING = 3;

  boolean enabled;

  @Override
  public void initialize(
          final RoutingContext context, final ObstacleCollector pass) {
    super.initialize(context, pass);

    final RoutingSettings labelPenaltySettings = context.getSettings();
    // When neither setting is on, enabled stays false, no regions are added and addCellData skips
    // every cell.
    enabled = labelPenaltySettings.isConsideringEdgeLabels() || labelPenaltySettings.isConsideringLabelCrossings();
    if (!enabled) {
      return;
    }

    final LayoutGraph graph = context.getGraph();
    final DataMap costFactorMap = graph.getDataMap(
            "y.layout.router.polyline.EdgeRouter.LABEL_CROSSING_COST_FACTOR_DPKEY");
    // If no ignore map is registered, no label is skipped.
    final DataMap ignoredMap = graph.getDataMap(IGNORE_LABEL_KEY);

    for (final EdgeCursor c = graph.edges(); c.ok(); c.next()) {
      final Edge subEdge = c.edge();

      // Excluded edges contribute no label regions.
      if (context.isExcludedEdge(subEdge)) {
        continue;
      }

      final EdgeLayout coordinates =
              graph.getEdgeLayout(subEdge);
      final Rectangle source = graph.getBounds(subEdge.source());
      final Rectangle target = graph.getBounds(subEdge.target());

      for (final EdgeLabel bounds : graph.getLabels(subEdge)) {
        if (ignoredMap != null && ignoredMap.getBool(bounds)) {
          continue;
        }

        pass.add(
                getCostRegion(bounds, coordinates, source, target, DEFAULT_SPACING),
                createCost(bounds, costFactorMap));
      }
    }
  }

  static Rectangle getCostRegion(final EdgeLabel bounds,
                                     final EdgeLayout coordinates,
                                     final Rectangle source, final Rectangle target, final double additionalSpacing) {
    final Rectangle costRegion = getLabelBox(
            bounds, coordinates, source, target).getBoundingBox();
    // Grows the label's bounding box by additionalSpacing on every side; e.g. a box at (10, 20)
    // sized 30x8 with spacing 3 becomes (7, 17) sized 36x14.
    return new Rectangle(
            costRegion.getX() - additionalSpacing,
            costRegion.getY() - additionalSpacing,
            costRegion.getWidth() + 2 * additionalSpacing,
            costRegion.getHeight() + 2 * additionalSpacing);
  }

  /**
   * The label's placement, the edge layout and both end node bounds determine the oriented box;
   * getCostRegion then takes its axis-parallel bounding box.
   */
  static OrientedBox getLabelBox(final EdgeLabel bounds,
                                     final EdgeLayout coordinates,
                                     final Rectangle source, final Rectangle target) {
    final Placement position = bounds.getPlacement();
    return bounds
            .getGeometry(position, coordinates, source, target, bounds.getSize());
  }

  static LabelCost createCost(final Object labelMap, final DataMap labelPartitionMap) {
    // Without a factor map every label gets factor 1.
    final double factor = labelPartitionMap != null ? labelPartitionMap.getDouble(labelMap) : 1;
    return new LabelCost(labelMap, factor);
  }

  @Override
  public void addCellData(
          final Cell port) {
    if (!enabled) {
      return;
    }

    // Both lists stay aligned by position: entry i of keysList is a label and entry i of valueList
    // is its factor.
    final List keysList = new ArrayList();
    final List valueList = new ArrayList();

    for (Object o : getObstacles().getEntries(port)) {
      final IndexEntry entry = (IndexEntry) o;
      if (!(entry.getValue() instanceof LabelCost)) {
        continue;
      }
      final LabelCost objectPartition = (LabelCost) entry.getValue();
      keysList.add(objectPartition.getLabel());
      valueList.add(new Double(objectPartition.getFactor()));
    }

    final int size = keysList.size();
    // A cell with no label region gets no data at all, rather than empty lists.
    if (size > 0) {
      port.putData(CellKeys.LABELS, keysList);
      port.putData(CellKeys.LABEL_COST_FACTORS, valueList);
    }
  }

  @Override
  public void removeCellData(
          final Cell port) {
    // Runs whether or not enabled is set and whether or not addCellData stored anything.
    port.removeData(CellKeys.LABELS);
    port.removeData(CellKeys.LABEL_COST_FACTORS);
  }
}
