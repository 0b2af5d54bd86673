package layout.routing;

import app.reflect.PlacementMap;

class PortConstrainer {

    private final EdgeFilter layouter;
    private final PlacementMap portAssignmentMap = new PlacementMap();

    PortConstrainer(EdgeFilter layouter) {
        this.layouter = layouter;
    }

    static EdgeFilter getLayouter(PortConstrainer constrainer) {
        return constrainer.layouter;
    }

    static PlacementMap getPortAssignmentMap(PortConstrainer constrainer) {
        return constrainer.portAssignmentMap;
    }
}
