package app.connector;

import app.reflect.EdgeCursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class SegmentFinder implements RouteFinder {

    private boolean preferStart;
    private boolean allowCrossing;
    private boolean allowReverse;

    void setPreferStart(boolean preferStart) {
        this.preferStart = preferStart;
    }

    void setAllowCrossing(boolean allowCrossing) {
        this.allowCrossing = allowCrossing;
    }

    void setAllowReverse(boolean allowReverse) {
        this.allowReverse = allowReverse;
    }

    private List connectors(RouteRequest request) {
        List result = new ArrayList();
        for (EdgeCursor ec = request.edges(); ec.ok(); ec.next()) {
            ConnectorBase connector = request.getConnector(ec.edge());
            if (connector != null) {
                result.add(connector);
            }
        }
        return result;
    }

    public Iterator iterate(RouteRequest request, int kind) {
        return connectors(request).iterator();
    }

    public Iterator iterateReverse(RouteRequest request, int kind) {
        List result = connectors(request);
        Collections.reverse(result);
        return result.iterator();
    }
}
