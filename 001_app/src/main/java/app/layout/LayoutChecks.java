package app.layout;

import app.graph.LayoutGraph;

public class LayoutChecks {

    private LayoutChecks() {
    }

    public static void check(LayoutGraph graph) {
        if (graph == null) {
            throw new IllegalArgumentException("graph is null");
        }
    }
}
