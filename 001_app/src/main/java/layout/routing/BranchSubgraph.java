package layout.routing;

import app.graph.LayoutGraph;
import app.reflect.Node;

class BranchSubgraph implements BranchLayout {

    private final LeftRightPlacer placer;
    private final LayoutGraph graph;
    private final Node root;
    private final int count;
    private final EdgeFilter filter;

    BranchSubgraph(LeftRightPlacer placer, LayoutGraph graph, Node root, int count, EdgeFilter filter) {
        this.placer = placer;
        this.graph = graph;
        this.root = root;
        this.count = count;
        this.filter = filter;
    }

    public void before() {
    }

    public void after() {
    }
}
