package app.graph.routing;

import app.geom.Placement;
import app.geom.Rectangle;
import app.geom.Size;
import app.graph.EdgeLabel;
import app.graph.NodeMargins;
import app.reflect.EdgeMap;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ObstacleDataTest {

    @Test
    void labelCrossingPenaltyStoresTheLabelsCrossingEachCell() {
        RoutingFixture f = new RoutingFixture();
        f.settings.consideringEdgeLabels = true;
        EdgeLabel label = new EdgeLabel(new Placement(0.5, 0), new Size(20, 10));
        f.graph.getLabels(f.edge).add(label);
        EdgeMap factors = new EdgeMap();
        factors.setDouble(label, 2.5);
        f.graph.addDataMap("y.layout.router.polyline.EdgeRouter.LABEL_CROSSING_COST_FACTOR_DPKEY", factors);
        LabelCrossingPenalty phase = new LabelCrossingPenalty();
        phase.initialize(f.context, new ObstacleCollector(f.graph));

        Cell crossed = new Cell(7, 150, 0, 10, 30);
        phase.addCellData(crossed);
        assertEquals(Arrays.asList(label), crossed.getData(CellKeys.LABELS));
        assertEquals(Arrays.asList(Double.valueOf(2.5)), crossed.getData(CellKeys.LABEL_COST_FACTORS));

        Cell free = new Cell(8, 200, 0, 10, 30);
        phase.addCellData(free);
        assertNull(free.getData(CellKeys.LABELS));

        phase.removeCellData(crossed);
        assertNull(crossed.getData(CellKeys.LABELS));
        assertNull(crossed.getData(CellKeys.LABEL_COST_FACTORS));
    }

    @Test
    void labelCostRegionIsTheLabelBoxGrownBySpacing() {
        RoutingFixture f = new RoutingFixture();
        EdgeLabel label = new EdgeLabel(new Placement(0.5, 0), new Size(20, 10));
        Rectangle region = LabelCrossingPenalty.getCostRegion(label, f.graph.getEdgeLayout(f.edge),
                f.graph.getBounds(f.source), f.graph.getBounds(f.target), 3);
        assertEquals(new Rectangle(152, 7, 26, 16).toString(), region.toString());
        assertEquals(1.0, LabelCrossingPenalty.createCost(label, null).getFactor());
    }

    @Test
    void ignoredLabelsAndDisabledSettingsRegisterNothing() {
        RoutingFixture f = new RoutingFixture();
        EdgeLabel label = new EdgeLabel(new Placement(0.5, 0), new Size(20, 10));
        f.graph.getLabels(f.edge).add(label);
        Cell crossed = new Cell(7, 150, 0, 10, 30);

        LabelCrossingPenalty disabled = new LabelCrossingPenalty();
        disabled.initialize(f.context, new ObstacleCollector(f.graph));
        disabled.addCellData(crossed);
        assertNull(crossed.getData(CellKeys.LABELS));

        f.settings.consideringLabelCrossings = true;
        EdgeMap ignored = new EdgeMap();
        ignored.setBool(label, true);
        f.graph.addDataMap(LabelCrossingPenalty.IGNORE_LABEL_KEY, ignored);
        LabelCrossingPenalty phase = new LabelCrossingPenalty();
        phase.initialize(f.context, new ObstacleCollector(f.graph));
        phase.addCellData(crossed);
        assertNull(crossed.getData(CellKeys.LABELS));

        f.context.excludedItems.add(f.edge);
        ignored.setBool(label, false);
        phase.initialize(f.context, new ObstacleCollector(f.graph));
        phase.addCellData(crossed);
        assertNull(crossed.getData(CellKeys.LABELS));
    }

    @Test
    void nodeSpacingPenaltyStoresSpacedNodesThatDoNotCoverTheCell() {
        RoutingFixture f = new RoutingFixture();
        f.settings.nodeSpacing = 5;
        NodeSpacingPenalty phase = new NodeSpacingPenalty();
        phase.initialize(f.context, new ObstacleCollector(f.graph));

        Cell beside = new Cell(5, 32, 0, 2, 10);
        phase.addCellData(beside);
        assertEquals(Arrays.asList(f.source), beside.getData(CellKeys.SPACED_NODES));
        assertEquals(Collections.emptyList(), beside.getData(CellKeys.ENCLOSING_NODES));

        Cell inside = new Cell(6, 10, 10, 5, 5);
        phase.addCellData(inside);
        assertEquals(Collections.emptyList(), inside.getData(CellKeys.SPACED_NODES));
        assertEquals(Arrays.asList(f.source), inside.getData(CellKeys.ENCLOSING_NODES));

        phase.removeCellData(beside);
        assertNull(beside.getData(CellKeys.SPACED_NODES));
        assertNull(beside.getData(CellKeys.ENCLOSING_NODES));
    }

    @Test
    void nodeMarginsWidenTheSpacedRegion() {
        RoutingFixture f = new RoutingFixture();
        Cell farRight = new Cell(5, 45, 0, 2, 10);

        NodeSpacingPenalty none = new NodeSpacingPenalty();
        none.initialize(f.context, new ObstacleCollector(f.graph));
        none.addCellData(farRight);
        assertEquals(Collections.emptyList(), farRight.getData(CellKeys.SPACED_NODES));

        EdgeMap margins = new EdgeMap();
        margins.set(f.source, new NodeMargins(0, 0, 0, 20));
        f.graph.addDataMap(NodeMargins.KEY, margins);
        NodeSpacingPenalty phase = new NodeSpacingPenalty();
        phase.initialize(f.context, new ObstacleCollector(f.graph));
        phase.addCellData(farRight);
        assertEquals(Arrays.asList(f.source), farRight.getData(CellKeys.SPACED_NODES));

        f.context.excludedItems.add(f.source);
        NodeSpacingPenalty excluding = new NodeSpacingPenalty();
        excluding.initialize(f.context, new ObstacleCollector(f.graph));
        excluding.addCellData(farRight);
        assertEquals(Collections.emptyList(), farRight.getData(CellKeys.SPACED_NODES));
    }
}
