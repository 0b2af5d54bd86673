package layout.routing;

import app.graph.LayoutGraph;
import app.reflect.EdgeMap;
import app.reflect.Node;

class BranchSubgraph implements BranchLayout {

    private final LeftRightPlacer placer;
    private final Node root;

    BranchSubgraph(LeftRightPlacer placer, LayoutGraph graph, Node root, int count, EdgeFilter filter) {
        this.placer = placer;
        this.root = root;
    }

    public void after(EdgeMap layouts) {
        LeftRightPlacer.getBranchNodes(placer).remove(root);
    }
}
