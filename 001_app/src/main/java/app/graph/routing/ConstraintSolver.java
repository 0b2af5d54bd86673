/*
 * Edge routing stage that decides whether routing runs for the selected edges and groups edges
 * that must be handled together. prepareLayout reads the context flags, time limit and grid. It
 * returns true only when some selected edge's info has type 1 or 2, and then binds activeSet and
 * baseSet to the graph's group map. assignGroups goes over each component from ComponentUtil.find
 * and sorts its edges into selected, unfixed and candidate sets. When findGroupEdges returns a
 * non-empty set, it installs a SetConstraint as the new group map, which sameGroup then reads.
 */
package app.graph.routing;

import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.EdgeMap;
import app.reflect.EdgeList;
import app.base.PointList;
import app.geom.GeometryUtil;
import app.geom.Point;
import app.geom.PointCursor;
import app.geom.PointPath;
import app.geom.LineSegment;
import app.geom.Bend;
import app.graph.LayoutGraph;
import app.graph.layout.EdgeRoutingStage;
import app.graph.layout.RouteData;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

class ConstraintSolver extends EdgeRoutingStage
{
    /**
     * activeSet is the group map read by sameGroup and can be replaced by assignGroups. baseSet
     * keeps the map found in prepareLayout and is exposed through getBaseSet.
     */
    private final LayoutContext context;
    private EdgeMap activeSet;
    private EdgeMap baseSet;
    /**
     * Values returned by getKind.
     */
    static final int KIND_NONE = 0;
    static final int KIND_FIRST = 1;
    static final int KIND_SECOND = 2;

    ConstraintSolver(LayoutContext context)
    {
        this.context = context;
        tolerance = 1e-6;
    }

    boolean isSatisfied()
    {
        return satisfied;
    }

    protected boolean prepareLayout(LayoutGraph graph, Bend bend, EdgeMap selection)
    {
        boolean debug = PenaltyBase.debugMode;
        // The bounds check is needed only when the context is neither locked nor biased.
        needsBoundsCheck = !context.isLocked() && !context.isBiased();
        fixedLayout = !context.isFlexible();
        noPreset = false;
        hasBias = context.isBiased();
        // A time limit under 1000 selects exact mode.
        if(context.getTimeLimit() < 1000L) { this.exactMode = true; if (debug) { this.exactMode = false; } } else
        { this.exactMode = false; }
        RoutingGrid grid = context.getGrid();
        // Without a grid the pitch is zero. With one, the pitch and origin come from the grid's
        // offsets.
        if(grid != null)
        {
            this.pitch = grid.getPitch();
            gridOrigin = new Point(grid.getFirstOffset(), grid.getSecondOffset());
            if (debug) { this.pitch = 0.0; }
        } else
        { this.pitch = 0.0; }
        // The scan stops at the first selected edge whose info type is 1 or 2. If none is found
        // the method returns false and leaves both group maps untouched.
        boolean found = false;
        EdgeCursor cursor = graph.edges();
        boolean selected;
        do
        {
            if(!cursor.ok()) { selected = found; break; }
            Edge edge = cursor.edge();
            selected = selection.getBool(edge);
            if (debug) { break; }
            if(selected)
            {
                NodeInfo info = context.getInfo(edge);
                if(info.getType() == 1 || info.getType() == 2) { found = true; if (!debug) { selected = found; break; } }
            }
            cursor.next();
            if (debug) { selected = found; break; }
        } while(true);
        if(!selected) { return false; }
        // Both maps start as the data map stored under GROUP_KEY.
        activeSet = (EdgeMap) graph.getDataMap(LayoutContext.GROUP_KEY);
        baseSet = activeSet;
        return true;
    }

    protected double getLimit()
    {
        return context.getLimitValue();
    }

    /**
     * Each route node wraps the edge's info together with its selection flag.
     */
    protected RouteData createRouteData(EdgeMap selection, Edge edge)
    {
        return new RouteNode(context.getInfo(edge), selection.getBool(edge));
    }

    protected RouteData getNode(Edge edge)
    {
        return (RouteNode)super.getNode(edge);
    }

    /**
     * Role 1 maps to KIND_FIRST, role 2 to KIND_SECOND, and any other role to KIND_NONE.
     */
    protected int getKind(Edge edge)
    {
        byte role = ((RouteNode)getNode(edge)).getInfo().getRole();
        if(role == 1)
        {
            return 1;
        }
        return role != 2 ? 0 : 2;
    }

    /**
     * False when there is no map or the first edge has no group. Otherwise the two group values
     * are compared with equals.
     */
    protected boolean sameGroup(Edge edge, Edge other)
    {
        return activeSet != null && activeSet.get(edge) != null && activeSet.get(edge).equals(activeSet.get(other));
    }

    /**
     * Within a component, an edge that is visited or already has a span is marked selected. An
     * unfixed edge goes to unfixed. A fixed edge goes to candidates when the component has no path
     * or its endpoint path overlaps it, and is marked selected otherwise. Each later non-empty
     * group set replaces activeSet.
     */
    protected void assignGroups(LayoutGraph graph)
    {
        boolean debug = PenaltyBase.debugMode;
        HashMap map = new HashMap();
        List list = ComponentUtil.find(graph, map);
        // With no components, the group map from prepareLayout stays in place.
        if(list.isEmpty()) { return; }
        Iterator iterator = list.iterator();
        components:
        while(true)
        {
            boolean hasNext = iterator.hasNext();
            while(hasNext)
            {
                Component component = (Component)iterator.next();
                EdgeList edges = (EdgeList)map.get(component);
                PointPath path = component.getPath();
                EdgeList unfixed = new EdgeList();
                EdgeList candidates = new EdgeList();
                EdgeCursor cursor = edges.cursor();
                while(true)
                {
                    if(cursor.ok())
                    {
                        Edge edge = cursor.edge();
                        RouteNode node = (RouteNode)getNode(edge);
                        hasNext = node.isVisited();
                        if (debug) { break; }
                        edgeCheck:
                        {
                            if(hasNext || node.getSpan() != null)
                            {
                                node.setSelected(true);
                                if (!debug) { break edgeCheck; }
                            }
                            if(!node.isFixed()) { unfixed.add(edge); if (!debug) { break edgeCheck; } }
                            if(path == null || pathsOverlap(graph.getEndpoint(edge), path))
                            {
                                candidates.add(edge); if (debug) { node.setSelected(true); }
                            } else
                            {
                                node.setSelected(true);
                            }
                        }
                        cursor.next();
                        if (!debug) { continue; }
                    }
                    HashSet set = findGroupEdges(graph, unfixed, candidates);
                    if(set != null && !set.isEmpty())
                    {
                        activeSet = new SetConstraint(this, set);
                        graph.addDataMap(LayoutContext.GROUP_KEY, activeSet);
                        if (debug) { return; }
                    }
                    continue components;
                }
            }
            return;
        }
    }

    // Tags the points of both paths and lets the sweep report whether they cross.
    private static boolean pathsOverlap(PointPath first, PointPath second)
    {
        boolean debug = PenaltyBase.debugMode;
        // Both paths go into one list, and the cursor is reused for the second path once the first
        // is exhausted.
        PointList points = new PointList();
        PointCursor cursor = first.cursor();
        do 
        {
            if(!cursor.ok()) { cursor = second.cursor(); break; }
            points.add(new NamedPoint(cursor.point(), "p1"));
            cursor.next();
            if (debug) { break; }
        } while(true);
        while(cursor.ok()) { points.add(new NamedPoint(cursor.point(), "p2")); cursor.next(); if (debug) { break; } }

        OverlapTester tester = new OverlapTester(null);
        GeometryUtil.findIntersections(points, tester);
        return tester.hasOverlap();
    }

    /**
     * True when the x coordinates differ by under 0.51, so the span counts as vertical. (10,0) to
     * (10.4,30) differs by 0.4 and passes.
     */
    private static boolean isAlignedY(LineSegment span)
    {
        return Math.abs(span.getStart().getX() - span.getEnd().getX()) < 0.51D;
    }

    /**
     * Same test on y, so the span counts as horizontal.
     */
    private static boolean isAlignedX(LineSegment span)
    {
        return Math.abs(span.getStart().getY() - span.getEnd().getY()) < 0.51D;
    }

    /**
     * Package-level accessors for other routing classes.
     */
    static EdgeMap getBaseSet(ConstraintSolver solver)
    {
        return solver.baseSet;
    }

    static boolean checkAlignedY(LineSegment span)
    {
        return isAlignedY(span);
    }

    static boolean checkAlignedX(LineSegment span)
    {
        return isAlignedX(span);
    }

}
