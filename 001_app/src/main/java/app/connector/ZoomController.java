package app.connector;

class ZoomController {

    final GraphView view;
    private final double minZoom;
    private final double maxZoom;

    ZoomController(GraphView view, double minZoom, double maxZoom) {
        this.view = view;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    double getMinZoom() {
        return minZoom;
    }

    double getMaxZoom() {
        return maxZoom;
    }
}
