package app.graph.routing;

import app.geom.Rectangle;
import app.graph.Direction;
import app.graph.LayoutGraph;
import app.reflect.Edge;
import app.reflect.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A small graph with a source node, a target node, an edge between them and a row of cells, plus the routing state
 * around it.
 */
class RoutingFixture {

    final LayoutGraph graph = new LayoutGraph();
    final Node source = graph.createNode();
    final Node target = graph.createNode();
    final Edge edge;
    final List cells = new ArrayList();
    final RoutingSettings settings = new RoutingSettings();
    final PenaltySettings penalties = new PenaltySettings();
    final RoutingContext context;
    Layer layer;

    RoutingFixture() {
        graph.setBounds(source, 0, 0, 30, 30);
        graph.setBounds(target, 300, 0, 30, 30);
        edge = graph.createEdge(source, target);
        for (int i = 0; i < 4; i++) {
            Cell cell = new Cell(i, i * 100, 0, 100, 50);
            cell.putData(CellKeys.SPACED_NODES, new ArrayList());
            cell.putData(CellKeys.ENCLOSING_NODES, new ArrayList());
            cells.add(cell);
        }
        context = new RoutingContext(graph, settings);
    }

    Cell cell(int i) {
        return (Cell) cells.get(i);
    }

    Layer layer() {
        if (layer == null) {
            EdgeInfo info = new EdgeInfo(new EdgeEnd(source, graph.getBounds(source), false),
                    new EdgeEnd(target, graph.getBounds(target), false),
                    new SegmentSet(new ArrayList(), new ArrayList()), new Rectangle(0, 0, 330, 30), false);
            layer = new Layer(context, edge, info, penalties, Collections.singletonList(cell(0)),
                    Collections.singletonList(cell(3)));
        }
        return layer;
    }

    void attach(PenaltyBase term) {
        term.setContext(context);
        term.setLayer(layer());
        term.beginLayer(layer());
    }

    static PlacementCandidate candidate(Cell cell, PlacementCandidate parent, Span span, Direction direction) {
        PlacementCandidate candidate = new PlacementCandidate(cell);
        candidate.setParent(parent);
        candidate.setSpan(span);
        candidate.setDirection(direction);
        return candidate;
    }

    static List listOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }
}
