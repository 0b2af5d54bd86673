package app.graph.routing;

import app.geom.BoundsProvider;
import app.geom.Rect;
import app.graph.LayoutGraph;
import app.reflect.Node;

/**
 * Caches the bounding box of a node, to allow quick access.
 */
class CachedBounds implements BoundsProvider {
  private final Rect bounds;

  /**
   * The bounds are read once here, and getBounds returns that same reference on every call.
   */
  CachedBounds(final LayoutGraph layoutGraph, final Node node) {
    this.bounds = layoutGraph.getBounds(node);
  }

  public Rect getBounds() {
    return bounds;
  }
}
