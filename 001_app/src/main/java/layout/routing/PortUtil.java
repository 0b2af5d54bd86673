package layout.routing;

import app.reflect.Node;

import java.util.Map;

class PortUtil {

    private PortUtil() {
    }

    static Map getNodeMap(PortModels model) {
        return model.nodeMap;
    }

    static PortModels getHider(PortModels model) {
        return model;
    }

    static Node getDummyNode(PortModels model, Node node, boolean source) {
        Node dummy = (Node) model.dummies.get(node);
        return dummy != null ? dummy : node;
    }
}
