package app.graph.routing;

import app.geom.Placement;
import app.geom.Rectangle;
import app.geom.Size;
import app.graph.Direction;
import app.graph.EdgeLabel;
import app.graph.hierarchy.NodeHierarchy;
import app.reflect.EdgeMap;
import app.reflect.Node;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static app.graph.routing.RoutingFixture.candidate;
import static app.graph.routing.RoutingFixture.listOf;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PenaltyTermsTest {

    private static Transition move(Cell cell, Direction from, Direction to) {
        return new Transition(null, cell, new Span(0, 50, 100, false), new Span(0, 50, 25, true), from, to, 0);
    }

    @Test
    void bendPenaltyPunishesBendsNearRegisteredNodes() {
        RoutingFixture f = new RoutingFixture();
        f.penalties.bendWeight = 4;
        Node blocker = f.graph.createNode();
        f.graph.setBounds(blocker, 10, 20, 30, 40);
        f.cell(0).putData(CellKeys.SPACED_NODES, listOf(blocker));
        BendPenalty term = new BendPenalty();
        f.attach(term);
        PlacementCandidate start = candidate(f.cell(0), null, new Span(15, 35, 10, true), Direction.UP);
        Span[] spans = {new Span(0, 50, 100, false), new Span(0, 50, 100, false), new Span(0, 50, 100, false)};
        Transition[] moves = {move(f.cell(1), Direction.UP, Direction.UP), move(f.cell(1), Direction.UP, Direction.RIGHT),
                move(f.cell(1), Direction.UP, Direction.DOWN)};
        double[] out = new double[3];

        term.computeCosts(start, f.cell(1), spans, moves, out, new double[3]);
        assertArrayEquals(new double[]{0, 4, 0}, out);

        f.layer().labelBounds = new Rectangle(0, 0, 100, 100);
        term.beginLayer(f.layer());
        term.computeCosts(start, f.cell(1), spans, moves, out, new double[3]);
        assertArrayEquals(new double[]{0, 4, 4}, out);
    }

    @Test
    void bendPenaltyLeavesCostsAloneWithoutNodesOrWeight() {
        RoutingFixture f = new RoutingFixture();
        f.penalties.bendWeight = 4;
        f.cell(0).putData(CellKeys.SPACED_NODES, listOf());
        BendPenalty term = new BendPenalty();
        f.attach(term);
        double[] out = {7};
        term.computeCosts(candidate(f.cell(0), null, new Span(0, 1, 0, true), Direction.UP), f.cell(1),
                new Span[]{new Span(0, 1, 0, true)}, new Transition[]{move(f.cell(1), Direction.UP, Direction.RIGHT)},
                out, new double[1]);
        assertEquals(7, out[0]);
    }

    @Test
    void edgeLabelPenaltyWeighsTheLabelsInACell() {
        RoutingFixture f = new RoutingFixture();
        f.penalties.labelWeight = 2;
        f.settings.consideringEdgeLabels = true;
        EdgeLabel first = new EdgeLabel(new Placement(0.5, 0), new Size(20, 10));
        EdgeLabel second = new EdgeLabel(new Placement(0.5, 0), new Size(20, 10));
        f.graph.getLabels(f.edge).add(first);
        f.graph.getLabels(f.edge).add(second);
        EdgeMap factors = new EdgeMap();
        factors.setDouble(first, 1.5);
        factors.setDouble(second, 0.5);
        f.graph.addDataMap("y.layout.router.polyline.EdgeRouter.LABEL_CROSSING_COST_FACTOR_DPKEY", factors);
        LabelCrossingPenalty phase = new LabelCrossingPenalty();
        phase.initialize(f.context, new ObstacleCollector(f.graph));
        phase.addCellData(f.cell(1));
        EdgeLabelPenalty term = new EdgeLabelPenalty();
        f.attach(term);

        assertEquals(4, term.singleCost(new PlacementCandidate(f.cell(1))));
        assertEquals(0, term.singleCost(new PlacementCandidate(f.cell(2))));

        double[] out = new double[2];
        term.computeCosts(new PlacementCandidate(f.cell(0)), f.cell(1), new Span[2], new Transition[2], out, new double[2]);
        assertArrayEquals(new double[]{4, 4}, out);

        f.cell(0).putData(CellKeys.LABELS, listOf(second, first));
        out = new double[2];
        term.computeCosts(new PlacementCandidate(f.cell(0)), f.cell(1), new Span[2], new Transition[2], out, new double[2]);
        assertArrayEquals(new double[]{0, 0}, out);
    }

    @Test
    void edgeLabelHeuristicNeedsAWeightAboveTheSpacings() {
        RoutingFixture f = new RoutingFixture();
        f.penalties.labelWeight = 0.5;
        f.layer().topology.ranks.put(f.cell(2), Integer.valueOf(4));
        EdgeLabelPenalty term = new EdgeLabelPenalty();
        f.attach(term);
        assertEquals(2.0, term.prepareBundle(new PlacementCandidate(f.cell(2))));
        assertEquals(0.0, term.prepareBundle(new PlacementCandidate(f.cell(0))));
        f.penalties.maxSpacing = 1;
        assertEquals(0.0, term.prepareBundle(new PlacementCandidate(f.cell(2))));
    }

    @Test
    void nodeCrossingPenaltyChargesEnteringAForeignNode() {
        RoutingFixture f = new RoutingFixture();
        f.penalties.nodeCrossingCost = 10;
        Node obstacle = f.graph.createNode();
        f.graph.setBounds(obstacle, 120, 0, 30, 30);
        f.cell(2).putData(CellKeys.ENCLOSING_NODES, listOf(obstacle));
        NodeCrossingPenalty term = new NodeCrossingPenalty();
        f.attach(term);
        PlacementCandidate first = candidate(f.cell(0), null, null, Direction.RIGHT);
        PlacementCandidate middle = candidate(f.cell(1), first, null, Direction.RIGHT);

        assertEquals(10, term.singleCost(candidate(f.cell(2), middle, null, Direction.RIGHT)));
        assertEquals(0, term.singleCost(candidate(f.cell(1), first, null, Direction.RIGHT)));
        double[] out = new double[2];
        double[] limits = new double[2];
        term.computeCosts(middle, f.cell(2), new Span[2], new Transition[2], out, limits);
        assertArrayEquals(new double[]{10, 10}, out);
        assertArrayEquals(new double[2], limits);

        f.layer().pathTracer.exemptNodes.add(obstacle);
        assertEquals(0, term.singleCost(candidate(f.cell(2), middle, null, Direction.RIGHT)));
    }

    @Test
    void nodeCrossingHeuristicCountsEarlierCrossings() {
        RoutingFixture f = new RoutingFixture();
        f.penalties.nodeCrossingCost = 10;
        f.penalties.edgeCrossingCost = 3;
        f.layer().pathTracer.crossingCounts.put(f.cell(2), Integer.valueOf(2));
        NodeCrossingPenalty term = new NodeCrossingPenalty();
        f.attach(term);
        assertEquals(20, term.prepareBundle(new PlacementCandidate(f.cell(2))));
        assertEquals(0, term.prepareBundle(new PlacementCandidate(f.cell(1))));
        f.penalties.edgeCrossingCost = 11;
        assertEquals(0, term.prepareBundle(new PlacementCandidate(f.cell(2))));
    }

    private static RoutingFixture groupFixture(boolean groupHoldsSource) {
        RoutingFixture f = new RoutingFixture();
        f.penalties.groupNodeCrossingPenalty = 6;
        Node group = f.graph.createNode();
        Node member = f.graph.createNode();
        if (groupHoldsSource) {
            f.graph.setBounds(group, -10, -10, 200, 60);
        } else {
            f.graph.setBounds(group, 100, 0, 100, 50);
        }
        Map parents = new HashMap();
        parents.put(member, group);
        f.context.hierarchy = new NodeHierarchy(parents);
        f.cell(1).putData(CellKeys.ENCLOSING_NODES, listOf(group));
        return f;
    }

    @Test
    void groupCrossingPenaltyChargesEnteringAForeignGroup() {
        RoutingFixture f = groupFixture(false);
        GroupCrossingPenalty term = new GroupCrossingPenalty();
        f.attach(term);
        PlacementCandidate start = new PlacementCandidate(f.cell(0));
        double[] out = new double[2];
        term.computeCosts(start, f.cell(1), new Span[2], new Transition[2], out, new double[2]);
        assertArrayEquals(new double[]{6, 6}, out);
        assertEquals(6, term.singleCost(candidate(f.cell(1), start, null, Direction.RIGHT)));

        f.context.groupCrossingEdges.add(f.edge);
        assertEquals(0, term.singleCost(candidate(f.cell(1), start, null, Direction.RIGHT)));
    }

    @Test
    void groupCrossingPenaltyFreesTheGroupHoldingTheSource() {
        RoutingFixture f = groupFixture(true);
        GroupCrossingPenalty term = new GroupCrossingPenalty();
        f.attach(term);
        double[] out = new double[1];
        term.computeCosts(new PlacementCandidate(f.cell(0)), f.cell(1), new Span[1], new Transition[1], out, new double[1]);
        assertEquals(0, out[0]);
    }

    @Test
    void nodeDistancePenaltyChargesPassingCloseToOtherNodes() {
        RoutingFixture f = new RoutingFixture();
        f.penalties.nodeToEdgeDistancePenalty = 7;
        f.settings.minimalNodeToEdgeDistance = 5;
        f.settings.nodeSpacing = 5;
        Node other = f.graph.createNode();
        f.graph.setBounds(other, 150, 52, 30, 30);
        NodeSpacingPenalty phase = new NodeSpacingPenalty();
        phase.initialize(f.context, new ObstacleCollector(f.graph));
        phase.addCellData(f.cell(0));
        phase.addCellData(f.cell(1));
        NodePenaltyRouter term = new NodePenaltyRouter();
        f.attach(term);
        PlacementCandidate start = new PlacementCandidate(f.cell(0));

        assertEquals(14, term.singleCost(candidate(f.cell(1), start, null, Direction.RIGHT)));
        double[] out = new double[1];
        term.computeCosts(start, f.cell(1), new Span[1], new Transition[1], out, new double[1]);
        assertEquals(7, out[0]);

        f.cell(1).putData(CellKeys.SPACED_NODES, listOf(f.target));
        assertEquals(0, term.singleCost(candidate(f.cell(1), start, null, Direction.RIGHT)));
    }

    @Test
    void segmentLengthPenaltyChargesTurningTooCloseToTheSource() {
        RoutingFixture f = new RoutingFixture();
        f.settings.penalty.factor = 9;
        f.settings.minFirstLength = 20;
        SegmentPenaltyRouter term = new SegmentPenaltyRouter();
        f.attach(term);
        PlacementCandidate last = candidate(f.cell(0), null, new Span(0, 30, 40, true), Direction.DOWN);
        Transition turn = move(f.cell(0), Direction.DOWN, Direction.RIGHT);
        double[] out = new double[2];
        term.computeCosts(last, f.cell(0), new Span[]{new Span(40, 80, 45, false), new Span(40, 80, 60, false)},
                new Transition[]{turn, turn}, out, new double[2]);
        assertArrayEquals(new double[]{9, 0}, out);
        assertEquals(Arrays.asList(term), f.layer().getListeners());
    }

    @Test
    void costLoopStopsAfterTheFirstEntryInDebugMode() {
        RoutingFixture f = new RoutingFixture();
        f.penalties.bendWeight = 4;
        f.cell(0).putData(CellKeys.SPACED_NODES, listOf(f.graph.createNode()));
        BendPenalty term = new BendPenalty();
        f.attach(term);
        double[] out = new double[2];
        Transition turn = move(f.cell(1), Direction.UP, Direction.RIGHT);
        PenaltyBase.debugMode = true;
        try {
            term.computeCosts(new PlacementCandidate(f.cell(0)), f.cell(1), new Span[2], new Transition[]{turn, turn}, out,
                    new double[2]);
        } finally {
            PenaltyBase.debugMode = false;
        }
        assertArrayEquals(new double[]{4, 0}, out);
    }

    private static Transition crossingRoute(Object owner, Cell cell) {
        return new Transition(owner, cell, new Span(0, 10, 100, false), new Span(30, 40, 200, false), Direction.RIGHT,
                Direction.RIGHT, 0);
    }

    @Test
    void crossingCostWeighsCrossedRoutesByHowTheyRelateToTheEdge() {
        RoutingFixture f = new RoutingFixture();
        f.penalties.baseWeight = 1;
        f.penalties.portWeight = 0.5;
        f.penalties.edgeWeight = 0.25;
        Node a = f.graph.createNode();
        Node b = f.graph.createNode();
        f.cell(1).getLinks().add(crossingRoute(f.graph.createEdge(a, b), f.cell(1)));
        f.cell(1).getLinks().add(crossingRoute(f.graph.createEdge(f.source, b), f.cell(1)));
        CrossingCost term = new CrossingCost();
        f.attach(term);
        assertEquals(Arrays.asList(term), f.layer().getListeners());
        Transition route = new Transition(f.layer().getPort(), f.cell(1), new Span(20, 30, 100, false),
                new Span(25, 35, 200, true), Direction.RIGHT, Direction.UP, 0);
        PlacementCandidate start = new PlacementCandidate(f.cell(1));

        assertEquals(1.25, term.edgeCost(start, f.cell(2), new Span(0, 1, 0, true), route, 0));
        assertEquals(2, route.pending.size());

        PlacementCandidate next = candidate(f.cell(2), start, null, Direction.UP);
        next.setCachedCost(route);
        term.propagate(next, f.layer(), (byte) 1);
        next.getCell().getLinks().appendAll(f.cell(1).getLinks());
        assertEquals(0, term.edgeCost(next, f.cell(3), new Span(0, 1, 0, true), route, 0));

        term.endLayer(f.layer());
        assertEquals(Collections.emptyList(), f.layer().getListeners());
    }

    @Test
    void projectionRuleFixesCandidatesOutsideTheAllowedCells() {
        RoutingFixture f = new RoutingFixture();
        f.layer().getEdgeInfo().directed = false;
        f.context.region = new Rectangle(0, 0, 400, 100);
        f.context.excludedItems.add(f.cell(2));
        ProjectionRule rule = new ProjectionRule();
        f.attach(rule);
        assertEquals(Arrays.asList(rule), f.layer().getListeners());

        PlacementCandidate start = new PlacementCandidate(f.cell(0));
        PlacementCandidate allowed = candidate(f.cell(1), start, new Span(0, 50, 100, false), Direction.RIGHT);
        PlacementCandidate excluded = candidate(f.cell(2), start, new Span(0, 50, 200, false), Direction.RIGHT);
        rule.apply(allowed, f.layer(), (byte) 1);
        rule.apply(excluded, f.layer(), (byte) 1);
        assertFalse(allowed.isFixed());
        assertTrue(excluded.isFixed());

        PlacementCandidate behindFixed = candidate(f.cell(1), excluded, new Span(0, 50, 100, false), Direction.RIGHT);
        rule.apply(behindFixed, f.layer(), (byte) 2);
        assertTrue(behindFixed.isFixed());

        RoutingFixture directed = new RoutingFixture();
        ProjectionRule off = new ProjectionRule();
        directed.attach(off);
        PlacementCandidate any = new PlacementCandidate(directed.cell(1));
        off.apply(any, directed.layer(), (byte) 0);
        assertTrue(any.isFixed());
    }

    @Test
    void edgeDistancePenaltyChargesSpansTooCloseToPlacedRoutes() {
        RoutingFixture f = new RoutingFixture();
        f.penalties.edgeDistance = 3;
        f.penalties.bendCost = 1;
        f.cell(1).blocker = new Blocker(f.cell(1), 5);
        f.cell(1).getLinks().add(new Transition(f.edge, f.cell(1), null, new Span(100, 200, 20, true), Direction.RIGHT,
                Direction.RIGHT, 0));
        EdgeDistancePenalty term = new EdgeDistancePenalty();
        f.attach(term);

        assertEquals(3, term.singleCost(candidate(f.cell(1), null, new Span(100, 200, 23, true), Direction.RIGHT)));
        assertEquals(0, term.singleCost(candidate(f.cell(1), null, new Span(100, 200, 40, true), Direction.RIGHT)));

        f.penalties.bendCost = 0;
        term.beginLayer(f.layer());
        assertEquals(0, term.singleCost(candidate(f.cell(1), null, new Span(100, 200, 23, true), Direction.RIGHT)));
    }

    @Test
    void conflictResolverChargesGroupedEdgesLeavingTheirCommonCandidates() {
        RoutingFixture f = new RoutingFixture();
        f.settings.groupingEnabled = true;
        f.penalties.groupPenalty = 5;
        app.reflect.Edge twin = f.graph.createEdge(f.source, f.target);
        f.settings.groupInfos.put(f.edge, new EdgeGroupInfo("g", false));
        f.settings.groupInfos.put(twin, new EdgeGroupInfo("g", false));
        f.settings.setEdgeData(f.edge, new EdgeRouteData(100));
        f.settings.setEdgeData(twin, new EdgeRouteData(120));
        PlacementCandidate shared = candidate(f.cell(1), null, new Span(0, 50, 100, false), Direction.RIGHT);
        f.cell(2).putData(CellKeys.UPPER_LINKS, listOf(f.target));
        PlacementCandidate blocked = candidate(f.cell(2), null, new Span(0, 50, 200, false), Direction.RIGHT);
        EdgeSlots slots = new EdgeSlots();
        slots.candidateSet.candidates.add(shared);
        slots.candidateSet.candidates.add(blocked);
        f.layer().getSlotData().slots.put(f.edge, slots);
        f.layer().groupOptions = new GroupOptions(true, null);
        ConflictResolver term = new ConflictResolver();
        f.attach(term);

        assertEquals(0, term.singleCost(shared));
        assertEquals(5, term.singleCost(blocked));
        assertEquals(5, term.singleCost(new PlacementCandidate(f.cell(3))));
        assertTrue(f.settings.getData(f.edge) instanceof GroupedEdgeData);

        PlacementCandidate twinShared = candidate(f.cell(1), null, new Span(20.4, 80, 100, false), Direction.RIGHT);
        EdgeSlots twinSlots = new EdgeSlots();
        twinSlots.candidateSet.candidates.add(twinShared);
        f.layer().getSlotData().slots.put(twin, twinSlots);
        f.layer().getSlotData().tentativePaths.put(f.edge, new RoutePath(listOf(shared), 0));
        f.layer().getSlotData().tentativePaths.put(twin, new RoutePath(listOf(shared), 0));
        term.finishLayer(f.layer());
        assertEquals(21, shared.getSpan().getMin());
        assertEquals(50, shared.getSpan().getMax());
        assertEquals(shared.getSpan(), twinShared.getSpan());

        f.layer().getRouteTable().paths.put(f.edge, new RoutePath(listOf(blocked), 0));
        term.endLayer(f.layer());
        assertEquals(0, term.singleCost(blocked));
    }
}
