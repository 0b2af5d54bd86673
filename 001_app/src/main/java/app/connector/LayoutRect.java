package app.connector;

import app.geometry.Rect;

class LayoutRect {

    final Rect bounds;
    final Rect geometry;

    LayoutRect(Rect bounds, Rect geometry) {
        this.bounds = bounds;
        this.geometry = geometry;
    }
}
