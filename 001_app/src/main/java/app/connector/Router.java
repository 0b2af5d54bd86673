package app.connector;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

final class Router {

    private Router() {
    }

    static byte route(ConnectorBase connector, GeneralPath path, GeneralPath result, Point2D source, Point2D target) {
        result.append(path, false);
        return 0;
    }
}
