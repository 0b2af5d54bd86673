/*
 * Animates a view from its current zoom and center to given targets over 500 ms by linear
 * blending. captureStart must run before interpolate, because it records the start values that
 * interpolate blends from.
 */
package app.connector;

import java.awt.geom.Point2D;

import app.animation.Animatable;
import app.animation.Animation;

class PanZoomAnimation implements Animation {
    double zoom;
    Point2D newCenter;
    GraphView view;
    double oldZoom;
    Point2D oldCenter;

    public PanZoomAnimation(GraphView view, double zoom, Point2D newCenter) {
        this.zoom = zoom;
        this.newCenter = newCenter;
        this.view = view;
    }

    public Animatable getView() {
        return view;
    }

    public long getDuration() {
        return 500;
    }

    public void captureStart() {
        oldZoom = view.getZoom();
        oldCenter = view.getCenter();
    }

    public void interpolate(double state) {
        double opposed = 1 - state;
        // state 0 gives the start values and 1 the targets; from zoom 1 to 3, state 0.25 yields
        // 1.5.
        view.setZoom(opposed * oldZoom + state * zoom);
        view.setCenter(opposed * oldCenter.getX() + state
                * newCenter.getX(), opposed * oldCenter.getY() + state * newCenter.getY());
    }

    public void finish() {}
}
