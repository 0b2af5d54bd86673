package layout.routing;

import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.NodeList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

class PortModels {

    private static final Map models = new WeakHashMap();

    final Map nodeMap = new HashMap();
    final Map dummies = new HashMap();
    private final Set hidden = new HashSet();

    static synchronized PortModels getModel(EdgeFilter layouter) {
        PortModels model = (PortModels) models.get(layouter);
        if (model == null) {
            model = new PortModels();
            models.put(layouter, model);
        }
        return model;
    }

    void show(NodeList nodes, boolean restoreEdges) {
        for (NodeCursor nc = nodes.nodes(); nc.ok(); nc.next()) {
            hidden.remove(nc.node());
        }
    }

    void show(Node node, boolean restoreEdges) {
        hidden.remove(node);
    }

    void hide(NodeList nodes) {
        for (NodeCursor nc = nodes.nodes(); nc.ok(); nc.next()) {
            hidden.add(nc.node());
        }
    }

    boolean isHidden(Node node) {
        return hidden.contains(node);
    }
}
