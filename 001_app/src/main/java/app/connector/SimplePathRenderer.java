package app.connector;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

/**
 * Paints the path of a connector with a given style.
 */
public interface SimplePathRenderer {
  /**
   * Paints the provided path.
   *
   * @param view the edge to draw
   * @param style the style of the edge
   * @param knotPath the path to draw
   * @param gfx the graphics context to use
   */
  void renderPath(ConnectorBase view, PathStyle style, GeneralPath knotPath, Graphics2D gfx);
}
