/*
 * Reads a rectangle's extent on both axes: the minimum is its corner coordinate, the maximum adds
 * width or height.
 */
package app.graph.routing;

import app.geom.Rectangle;

class RectangleCoordinates implements RectangleAccessor {
  public double minX(final Rectangle r) {
    return r.getX();
  }

  public double maxX(final Rectangle r) {
    return r.getX() + r.getWidth();
  }

  public double minY(final Rectangle r) {
    return r.getY();
  }

  public double maxY(final Rectangle r) {
    return r.getY() + r.getHeight();
  }
}
