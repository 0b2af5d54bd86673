package layout.routing;

import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.reflect.EdgeMap;
import app.reflect.Node;
import app.reflect.NodeList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class DelegatingBranchLayout implements BranchLayout {

    private final DelegatingNodePlacer placer;
    private final LayoutGraph graph;
    private final Node root;
    private final Map own = new HashMap();

    DelegatingBranchLayout(DelegatingNodePlacer placer, LayoutGraph graph, Node root) {
        this.placer = placer;
        this.graph = graph;
        this.root = root;
    }

    public void before(EdgeMap layouts) {
        arrange(placer.getRightNodes(root, graph), DelegatingNodePlacer.rightPlacerOf(placer), layouts);
        arrange(placer.getLeftNodes(root, graph), DelegatingNodePlacer.leftPlacerOf(placer), layouts);
    }

    public void after(EdgeMap layouts) {
        for (Iterator it = own.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            layouts.set(entry.getKey(), entry.getValue());
        }
        own.clear();
    }

    private void arrange(NodeList group, EdgeStyle style, EdgeMap layouts) {
        if (group.isEmpty()) {
            return;
        }
        LayoutGraph sketch = new LayoutGraph();
        Node parent = sketch.createNode();
        Rectangle r = graph.getBounds(root);
        sketch.setBounds(parent, 0, 0, r.width, r.height);
        EdgeLayout2[] shapes = new EdgeLayout2[group.size()];
        Node[] facades = new Node[group.size()];
        for (int i = 0; i < shapes.length; i++) {
            Node child = (Node) group.get(i);
            Object stored = layouts.get(child);
            own.put(child, stored);
            shapes[i] = EdgeLayout2.copyOf(graph, stored, child);
            Bounds b = shapes[i].getBounds();
            facades[i] = sketch.createNode();
            sketch.setBounds(facades[i], 0, 0, b.getWidth(), b.getHeight());
            sketch.createEdge(parent, facades[i]);
        }
        EdgeFilter layouter = new EdgeFilter();
        layouter.setEdgeStyle(style == null ? new DefaultEdgeStyle() : style);
        layouter.doLayout(sketch);
        for (int i = 0; i < shapes.length; i++) {
            Rectangle f = sketch.getBounds(facades[i]);
            Bounds b = shapes[i].getBounds();
            shapes[i].move(f.x - b.getMinX(), f.y - b.getMinY());
        }
        for (int i = 0; i < shapes.length; i++) {
            EdgeLayout2 groupLayout = new EdgeLayout2(graph, (Node) group.get(i));
            for (int j = 0; j < shapes.length; j++) {
                groupLayout.add(shapes[j]);
            }
            layouts.set(group.get(i), groupLayout);
        }
    }
}
