package app.graph.routing;

import app.geom.Bounded;
import app.geom.Rectangle;
import app.graph.LayoutGraph;
import app.reflect.Node;

/**
 * Caches the bounding box of a node, to allow quick access.
 */
class CachedBounds implements Bounded {
  private final Rectangle bounds;

  /**
   * The bounds are read once here, and getBounds returns that same reference on every call.
   */
  CachedBounds(final LayoutGraph layoutGraph, final Node node) {
    this.bounds = layoutGraph.getBounds(node);
  }

  public Rectangle getBounds() {
    return bounds;
  }
}
