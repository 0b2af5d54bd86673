package layout.routing;

import app.graph.LayoutGraph;
import app.reflect.Node;

class DelegatingBranchLayout implements BranchLayout {

    private final DelegatingNodePlacer placer;
    private final LayoutGraph graph;
    private final Node root;

    DelegatingBranchLayout(DelegatingNodePlacer placer, LayoutGraph graph, Node root) {
        this.placer = placer;
        this.graph = graph;
        this.root = root;
    }

    public void before() {
    }

    public void after() {
    }
}
