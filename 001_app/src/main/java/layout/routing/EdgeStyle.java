package layout.routing;

import app.graph.LayoutGraph;
import app.reflect.DataMap;
import app.reflect.Node;
import app.reflect.EdgeMap;

import java.util.Comparator;

public interface EdgeStyle {

    void assignBranches(Node root, EdgeMap placements);

    NodeLayout placeNodes(DataMap layouts, DataMap edgeLayouts, LayoutGraph graph, Node root, byte side);

    BranchLayout createPlacement(EdgeFilter filter, LayoutGraph graph, Node root);

    Comparator getComparator();
}
