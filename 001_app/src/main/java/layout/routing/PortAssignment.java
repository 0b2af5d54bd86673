package layout.routing;

import app.graph.LayoutGraph;
import app.reflect.Node;

interface PortAssignment {

    void applyPort(LayoutGraph graph, Node node);
}
