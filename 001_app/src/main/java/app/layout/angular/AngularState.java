package app.layout.angular;

import app.geom.Bend;
import app.geom.Port;
import app.geom.Vector;
import app.graph.LayoutGraph;
import app.layout.Node;
import app.reflect.DataMap;
import app.reflect.Edge;
import app.reflect.EdgeMap;

import java.util.HashMap;
import java.util.Map;

class AngularState {

    final LayoutGraph graph;
    final Map nodeMap = new HashMap();
    final Map nodeIndex = new HashMap();
    final DataMap lengths = new EdgeMap();
    final Map bends = new HashMap();
    final Map positions = new HashMap();
    Object rows;
    private boolean dense;

    AngularState(LayoutGraph graph) {
        this.graph = graph;
    }

    void assign(Node edge, app.reflect.Node node, Vector position) {
        nodeMap.put(edge, node);
        positions.put(node, position);
    }

    void moveTo(Node edge, app.reflect.Node node, Vector position) {
        positions.put(node, position);
    }

    void record(Node from, Node to, Edge edge) {
        nodeMap.put(edge, from);
    }

    void recordBend(Node edge, Edge target, Bend bend) {
        bends.put(target, bend);
    }

    static boolean isDense(AngularState state) {
        return state.dense;
    }

    static void spread(AngularState state, Node edge, Port attribute, app.reflect.Node node, Vector position) {
        state.positions.put(node, position);
    }

    static void spread(AngularState state, Node edge, Port attribute, Bend bend) {
    }

    static void link(AngularState state, Node from, Node to, double length) {
    }
}
