/*
 * Zooms and pans an overview's view on key presses, only while the owner's client property
 * Overview.AllowKeyboardNavigation holds Boolean.TRUE. Typed and released events are ignored.
 */
package app.connector;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

class OverviewKeyHandler implements KeyListener {
  private final OverviewComponent owner;

  OverviewKeyHandler(OverviewComponent owner) {
    this.owner = owner;
  }

  public void keyTyped(KeyEvent e) {
  }

  public void keyReleased(KeyEvent e) {
  }

  public void keyPressed(KeyEvent e) {
    boolean TD = GraphNode.shortCircuit;
    // A missing or non-Boolean property value disables navigation, since Boolean.TRUE.equals fails
    // for null and other types.
    if (!Boolean.TRUE.equals(owner.getClientProperty("Overview.AllowKeyboardNavigation"))) {
      return;
    }
    switch (e.getKeyCode()) {
      case KeyEvent.VK_SUBTRACT:
        // Minus divides and plus multiplies the zoom by 1.25, so zoom 2 becomes 1.6 or 2.5;
        // updateView follows each change.
        owner.view.setZoom(owner.view.getZoom() / 1.25);
        owner.view.updateView();
        if (!TD) return;
        // falls through
      case KeyEvent.VK_ADD:
        owner.view.setZoom(owner.view.getZoom() * 1.25);
        owner.view.updateView();
        if (!TD) return;
        // falls through
      case KeyEvent.VK_LEFT:
        Point2D p = owner.view.getCenter();
        // Arrow keys move the center by half the visible width or height, divided by zoom to get
        // graph units; an 800 pixel wide view at zoom 2 shifts by 200.
        owner.panTo(p.getX() - owner.view.getViewSize().getWidth() * 0.5 / owner.view.getZoom(), p.getY(), 0.5);
        if (!TD) return;
        // falls through
      case KeyEvent.VK_RIGHT:
        p = owner.view.getCenter();
        owner.panTo(p.getX() + owner.view.getViewSize().getWidth() * 0.5 / owner.view.getZoom(), p.getY(), 0.5);
        if (!TD) return;
        // falls through
      case KeyEvent.VK_UP:
        p = owner.view.getCenter();
        owner.panTo(p.getX(), p.getY() - owner.view.getViewSize().getHeight() * 0.5 / owner.view.getZoom(), 0.5);
        if (!TD) return;
        // falls through
      case KeyEvent.VK_DOWN:
        p = owner.view.getCenter();
        owner.panTo(p.getX(), p.getY() + owner.view.getViewSize().getHeight() * 0.5 / owner.view.getZoom(), 0.5);
        break;
    }
  }
}
