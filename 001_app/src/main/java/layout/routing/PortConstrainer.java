package layout.routing;

import app.reflect.EdgeMap;

class PortConstrainer {

    private final EdgeFilter layouter;
    private final EdgeMap portAssignmentMap = new EdgeMap();

    PortConstrainer(EdgeFilter layouter) {
        this.layouter = layouter;
    }

    static EdgeFilter getLayouter(PortConstrainer constrainer) {
        return constrainer.layouter;
    }

    static EdgeMap getPortAssignmentMap(PortConstrainer constrainer) {
        return constrainer.portAssignmentMap;
    }
}
