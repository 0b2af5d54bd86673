package app.graph.routing;

import app.base.PointList;
import app.geom.LineSegment;
import app.geom.Point;
import app.graph.Direction;
import app.reflect.Edge;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RouteAssemblyTest {

    private static String str(LineSegment[] segments) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < segments.length; i++) {
            sb.append(segments[i]).append(' ');
        }
        return sb.toString().trim();
    }

    private static LineSegment seg(double x1, double y1, double x2, double y2) {
        return new LineSegment(new Point(x1, y1), new Point(x2, y2));
    }

    @Test
    void wiresOfCellsBecomeAPathOfCandidates() {
        RoutingFixture f = new RoutingFixture();
        Net net = new Net(f.edge);
        ArrayList wires = new ArrayList(Arrays.asList(
                new Wire(f.cell(0), Direction.RIGHT, new Interval(30, 100), new Interval(15, 15), net),
                new Wire(f.cell(1), Direction.RIGHT, new Interval(100, 150), new Interval(10, 20), net),
                new Wire(f.cell(1), Direction.RIGHT, new Interval(100, 150), new Interval(10, 20), net),
                new Wire(f.cell(2), Direction.UP, new Interval(0, 50), new Interval(200, 210), net)));

        RoutePath path = new RoutePath(f.edge, wires);

        assertEquals(2, path.segmentCount());
        PlacementCandidate first = path.getSegment(0);
        PlacementCandidate second = path.getSegment(1);
        assertSame(f.cell(0), first.getParent().getCell());
        assertEquals(20, first.getSpan().getOffset());
        assertSame(first, second.getParent());
        assertSame(f.cell(2), second.getCell());
        assertEquals(50, second.getSpan().getOffset());
        assertTrue(second.isSelected());
        Transition link = second.getCachedCost();
        assertEquals(1, link.getBendCount());
        assertEquals(0, link.getStartIndex());
        assertEquals(0, path.getCost());
    }

    @Test
    void legsAreJoinedIntoOneRouteWithContinuedBendsAndCosts() {
        RoutingFixture f = new RoutingFixture();
        Connection conn = new Connection(new ArrayList(), new CostWeights(3, 1));
        Span s0 = new Span(0, 50, 100, false);
        Span s1 = new Span(0, 50, 200, false);
        Span up = new Span(210, 300, 60, true);

        PlacementCandidate a0 = RoutingFixture.candidate(f.cell(0), null, s0, Direction.RIGHT);
        a0.setCost(1);
        a0.setCachedCost(new Transition(conn, f.cell(0), s0, s0, Direction.RIGHT, Direction.RIGHT, 0));
        PlacementCandidate a1 = RoutingFixture.candidate(f.cell(1), a0, s1, Direction.RIGHT);
        a1.setCost(2);
        a1.setCachedCost(new Transition(conn, f.cell(1), s0, s1, Direction.UP, Direction.RIGHT, 0));
        PlacementCandidate b0 = RoutingFixture.candidate(f.cell(1), null, s1, Direction.RIGHT);
        PlacementCandidate b1 = RoutingFixture.candidate(f.cell(2), b0, up, Direction.UP);
        b1.setCost(4);
        b1.setCachedCost(new Transition(conn, f.cell(2), s1, up, Direction.RIGHT, Direction.UP, 0));
        EdgeEnd middle = new EdgeEnd(f.target, null, false);
        conn.getLegs().add(new Leg(new EdgeEnd(f.source, null, false), middle,
                new RoutePath(Arrays.asList(a0, a1), 2)));
        conn.getLegs().add(new Leg(middle, new EdgeEnd(f.target, null, false), new RoutePath(Arrays.asList(b0, b1), 4)));

        RoutePath joined = RoutePath.combine(conn, new RouteOptions(10), new BoxIndex(f.cells));

        assertEquals(3, joined.segmentCount());
        assertSame(joined.getSegment(1), joined.getSegment(2).getParent());
        Transition link = joined.getSegment(2).getCachedCost();
        assertEquals(1, link.getStartIndex());
        assertEquals(2, link.getEndIndex());
        assertEquals(4 + 2 + 3 + 20 / 10.0, joined.getCost());
        assertTrue(joined.getSegment(2).isSelected());
    }

    @Test
    void aSingleLegIsReturnedAsItIsAndEmptyConnectionsGiveNoRoute() {
        RoutePath only = new RoutePath(new ArrayList(), 0);
        Connection conn = new Connection(new ArrayList(Arrays.asList(new Leg(null, null, only))), new CostWeights(1, 1));
        assertSame(only, RoutePath.combine(conn, new RouteOptions(1), new BoxIndex(new ArrayList())));
        assertNull(RoutePath.combine(new Connection(new ArrayList(), null), new RouteOptions(1), null));
    }

    @Test
    void slantedPiecesOfARouteAreReplacedByBends() {
        RoutingFixture f = new RoutingFixture();
        LineSegment[] route = {seg(0, 0, 10, 0), seg(10, 0, 14, 4), seg(14, 4, 14, 20), seg(14, 20, 30, 20)};
        EdgePathBuilder builder = new EdgePathBuilder(f.edge, route);
        assertTrue(builder.isTurn(1));
        assertFalse(builder.isTurn(2));

        RoutedPath path = EdgePathBuilder.buildPathFrom(builder, f.context);

        assertEquals("(0.0,0.0)-(14.0,0.0) (14.0,0.0)-(14.0,20.0) (14.0,20.0)-(30.0,20.0)", str(path.segments));
        assertEquals(Arrays.asList(Double.valueOf(4), Double.valueOf(0)), path.lengths);
        assertSame(f.edge, path.edge);
    }

    @Test
    void straightRoutesKeepTheirSegments() {
        RoutingFixture f = new RoutingFixture();
        LineSegment[] route = {seg(0, 0, 10, 0), seg(10, 0, 10, 10), seg(10, 10, 20, 10)};
        RoutedPath path = EdgePathBuilder.buildPathFrom(new EdgePathBuilder(f.edge, route), f.context);
        assertEquals(str(route), str(path.segments));
    }

    @Test
    void applyingATransitionPlacesItsWiresOnTracksAndRevertFreesThem() {
        RoutingFixture f = new RoutingFixture();
        RouteBuilder builder = new RouteBuilder(1);
        Transition jog = new Transition(f.edge, f.cell(1), new Span(0, 20, 100, false), new Span(30, 40, 200, false),
                Direction.RIGHT, Direction.RIGHT, 0);
        assertEquals(3, jog.getWires().size());
        RouteApplier applier = new RouteApplier(builder, jog);

        applier.apply();
        assertEquals(1, builder.getLayout().size());
        assertEquals(1, builder.getHorizontalTrack().size());
        assertEquals(2, ((NetUsage) builder.getHorizontalTrack().first().item()).users);
        assertEquals(1, builder.getVerticalTrack().size());
        assertEquals(151, builder.getBound(0));
        assertEquals(199, builder.getBound(2));

        applier.revert();
        assertTrue(builder.getLayout().isEmpty());
        assertTrue(builder.getHorizontalTrack().isEmpty());
        assertTrue(builder.getVerticalTrack().isEmpty());
        assertTrue(builder.isRestored(0));

        applier.apply();
        applier.apply();
        assertEquals(1, builder.getLayout().size());
        assertEquals(1, builder.getHorizontalTrack().size());
    }

    @Test
    void aCornerBetweenTwoEndSegmentsTakesItsMarginAsOutline() {
        RoutingFixture f = new RoutingFixture();
        RouteLayout layout = new RouteLayout(f.edge, new Attachment[2], new Cell[1], new Cell[1], null, null);
        ConnectorSegment corner = ConnectorSegment.createWithMargin(seg(0, 50, 100, 50), seg(100, 50, 100, 0), layout, 0, 8);

        assertTrue(corner.isEastern());
        assertTrue(corner.isNorthern());
        assertEquals(new app.geom.Rectangle(92, 42, 8, 8).toString(), corner.getBounds().toString());
        PointList outline = corner.getOutline();
        assertEquals(Arrays.asList(new Point(92, 50), new Point(100, 42)), Arrays.asList(outline.get(0), outline.get(1)));
        assertEquals(Arrays.asList(), corner.getAdjacentEdges());
    }

    @Test
    void paddingIsTheClearanceLeftByEndDistancesPointsAndCells() {
        RoutingFixture f = new RoutingFixture();
        f.settings.distances = new EdgeDistances(10, 5, 0);
        LineSegment source = seg(0, 50, 100, 50);
        LineSegment target = seg(100, 50, 100, 0);
        RouteLayout free = new RouteLayout(f.edge, new Attachment[2], new Cell[1], new Cell[1], null, null);
        assertEquals(45, ConnectorSegment.createWithPadding(source, target, free, 0, 1, f.settings).getMargin());

        ArrayList points = new ArrayList(Arrays.asList(new Point(100, 20)));
        Attachment label = new Attachment("label");
        RouteLayout withPoint = new RouteLayout(f.edge, new Attachment[]{null, label}, new Cell[1], new Cell[1], null, points);
        ConnectorSegment corner = ConnectorSegment.createWithPadding(source, target, withPoint, 0, 1, f.settings);
        assertEquals(30, corner.getMargin());
        assertSame(label, corner.getUserData());

        RouteLayout withCell = new RouteLayout(f.edge, new Attachment[2], new Cell[]{new Cell(9, 60, 40, 30, 20)},
                new Cell[1], null, null);
        assertEquals(10, ConnectorSegment.createWithPadding(source, target, withCell, 0, 1, f.settings).getMargin());
    }
}
