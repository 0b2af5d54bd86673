package app.graph.routing;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class IntervalGridTest {

    @Test
    void snapsSpansAndCoordinatesToTheGrid() {
        RoutingGrid grid = new RoutingGrid(0, 5, 10);

        assertEquals(new Interval(20, 40), grid.gridRange(new Interval(15, 42), true));
        Span snapped = grid.snapInterval(new Span(15, 42, 7, false));
        assertEquals(new Interval(20, 40), snapped.getInterval());
        assertEquals(7, snapped.getOffset());
        assertEquals(30, grid.nearestCoord(33, new Interval(15, 42), true));
    }

    @Test
    void intervalArithmetic() {
        Interval a = new Interval(5, 2);
        assertEquals(2, a.getMin());
        assertEquals(5, a.getMax());
        assertTrue(new Interval(0, 1).overlaps(new Interval(1, 2)));
        assertEquals(new Interval(1, 1), Interval.intersection(new Interval(0, 1), new Interval(1, 2)));
        assertNull(Interval.intersection(new Interval(0, 1), new Interval(2, 3)));
        assertEquals(new Interval(0, 4), Interval.hull(new Interval(0, 1), new Interval(3, 4)));
        assertEquals(new Interval(1, 3), Interval.overlapRegion(new Interval(0, 1), new Interval(3, 4)));
        assertEquals(2, new Interval(0, 1).distanceToInterval(new Interval(3, 4)));
        assertEquals(0, new Interval(0, 2).distanceToInterval(new Interval(1, 4)));
        assertTrue(new Interval(0, 1).isContainedBy(new Interval(1e-7, 1), 1e-6));
        assertFalse(new Interval(0, 1).approxEquals(new Interval(0, 1), 0));
        assertTrue(new Interval(0, 2).overlapsWithMargin(new Interval(1, 3), 0.5));
        assertFalse(new Interval(0, 2).overlapsWithMargin(new Interval(1, 3), 1.5));
        assertFalse(new Interval(0, 1).isBefore(new Interval(1, 2)));
        assertEquals(new app.geom.Rectangle(1, 2, 3, 4).toString(),
                Interval.toRectangle(new Interval(1, 4), new Interval(2, 6)).toString());
    }

    @Test
    void gridLinesAreFoundStrictlyInsideRanges() {
        RoutingGrid grid = new RoutingGrid(0, 0, 10);
        assertNull(grid.gridRange(new Interval(12, 18), true));
        assertEquals(1, grid.indexBelow(20, true));
        assertEquals(3, grid.indexAbove(20, true));
        assertEquals(1, new RoutingGrid(0, 0, 0.5).getPitch());
        assertEquals(35, new RoutingGrid(5, 0, 10).coordinateAt(3, true));
    }

    @Test
    void fittingAPitchIntoARange() {
        RoutingGrid grid = new RoutingGrid(0, 0, 10);
        assertTrue(grid.fits(new Interval(-Double.MAX_VALUE, 3), true));
        assertTrue(grid.fits(new Interval(0, 30), true));
        assertFalse(grid.fits(new Interval(12, 18), true));
        assertEquals(0, grid.findFittingStep(new Interval(0, 30), true, 3));
        assertEquals(1, grid.findFittingStep(new Interval(12, 18), true, 3));
        assertEquals(-1, grid.findFittingStep(new Interval(12, 18), true, 0));
        assertEquals(Double.POSITIVE_INFINITY, grid.nearestCoordWithin(15, new Interval(12, 18), true, 0));
        assertEquals(15, grid.nearestCoordWithin(16, new Interval(12, 18), true, 2));
        assertEquals(Double.POSITIVE_INFINITY, grid.distanceToGrid(15, new Span(12, 18, 0, false)));
        assertEquals(3, grid.distanceToGrid(33, new Span(15, 42, 0, false)));
    }
}
