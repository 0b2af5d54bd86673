package app.connector;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

/**
 * Implementors of this interface paint the path of a
 * {@link app.connector.ConnectorBase}.
 */
public interface PathRenderer {

  /**
   * Paints the path of the provided view.
   *
   * @param view the view whose path should be painted
   * @param style the style of the view
   * @param knotPath the path to paint
   * @param gfx the graphics context to use
   * @param directScaling the scaling flag passed by the caller
   */
  void render(ConnectorBase view, PathStyle style, GeneralPath knotPath, Graphics2D gfx, boolean directScaling);
}
