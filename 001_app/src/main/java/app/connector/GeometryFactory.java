/*
 * Creates layout data for edges and nodes as LayoutRect objects holding the given geometry twice.
 * Bounds queries answer with a fresh Rect copied from that object's bounds, without consulting the
 * context, frame or original arguments. Item data is always a new empty ItemData.
 */
package app.connector;

import app.geometry.ReadableRect;
import app.geometry.Rect;
import app.layout.EdgeLayoutFactory;
import app.geom.Rectangle;
import app.layout.LayoutContext;
import app.layout.LayoutItem;
import app.layout.LayoutStyle;
import app.layout.NodeLayoutFactory;
import app.reflect.ItemData;

/**
 * Internally used factory for nodes and edges. <code>GeometryFactory</code>
 * keeps layout information as <code>LayoutRect</code> objects built from
 * <code>Rect</code>s.
 */
final class GeometryFactory implements EdgeLayoutFactory, NodeLayoutFactory {

  private GeometryFactory() {}

  public Object createEdgeLayout(Rect geometry, LayoutContext ctx, Rectangle src, Rectangle tgt) {
    return new LayoutRect(geometry, geometry);
  }

  public Object createDefaultLayout() {
    // The same zero-sized Rect instance is passed for both LayoutRect arguments.
    final Rect rect = new Rect(0.0, 0.0, 0.0, 0.0);
    return new LayoutRect(rect, rect);
  }

  public Rect getEdgeBounds(ReadableRect original, LayoutContext ctx, Rectangle src, Rectangle tgt, Object layoutData) {
    // layoutData must be a LayoutRect, as this factory produces, or the cast throws
    // ClassCastException.
    return new Rect(((LayoutRect) layoutData).bounds);
  }

  public ItemData createEdgeData(LayoutItem item, LayoutContext ctx, Rectangle src, Rectangle tgt) {
    return new ItemData();
  }

  public Object createNodeLayout(Rect geometry, Rectangle frame) {
    return new LayoutRect(geometry, geometry);
  }

  public Rect getNodeBounds(ReadableRect original, Rectangle frame, Object layoutData) {
    return new Rect(((LayoutRect) layoutData).bounds);
  }

  public ItemData createNodeData(LayoutStyle style, Rectangle frame) {
    return new ItemData();
  }

  /**
   * The Placeholder argument is ignored; this just delegates to the private constructor.
   */
  GeometryFactory(Placeholder host) {
    this();
  }
}
