package app.graph.routing;

import app.geom.Rect;

class RectangleCoordinates implements RectangleAccessor {
  public double minX(final Rect r) {
    return r.getX();
  }

  /**
   * Maximum equals origin plus extent; x 2 with width 5 gives 7.
   */
  public double maxX(final Rect r) {
    return r.getX() + r.getWidth();
  }

  public double minY(final Rect r) {
    return r.getY();
  }

  public double maxY(final Rect r) {
    return r.getY() + r.getHeight();
  }
}
