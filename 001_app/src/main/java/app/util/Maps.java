package app.util;

import app.reflect.EdgeMap;

public final class Maps {

    private Maps() {
    }

    public static EdgeMap createEdgeMap() {
        return new EdgeMap();
    }
}
