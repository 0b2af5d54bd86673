/*
 * Swing action that multiplies the owner's view zoom by a fixed factor, clamps the result to the
 * owner's limits, and refreshes the view. Once started, its timer fires this action every 60 ms
 * after a 300 ms initial delay.
 */
package app.connector;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.Timer;

class ZoomAction extends AbstractAction {
    private final ZoomController owner;
    private final double zoomFactor;
    final Timer timer;

    public ZoomAction(ZoomController owner, double factor, Icon icon) {
        super();
        this.owner = owner;
        this.zoomFactor = factor;
        if (icon != null) {
            putValue(SMALL_ICON, icon);
        }
        // The factor is checked after the icon is stored; zero or negative factors throw
        // IllegalArgumentException.
        if (factor <= 0) {
            throw new IllegalArgumentException("Zoom factor must be greater than 0. Factors between 0 and 1 will cause a zoom out, a factor greater than 1 will lead to a zoom in..");
        }
        if (factor > 1) {
            putValue(SHORT_DESCRIPTION, "Zoom In");
        }
        if (factor <= 1 || GraphNode.shortCircuit) {
            putValue(SHORT_DESCRIPTION, "Zoom Out");
        }

        timer = new Timer(60, this);
        timer.setInitialDelay(300);
    }

    public void actionPerformed(ActionEvent evt) {
        double targetZoom = owner.view.getZoom() * this.zoomFactor;
        final double max = owner.getMaxZoom();
        // The maximum is applied first and then the minimum, so the minimum wins if the limits
        // cross. For example, zoom 2 with factor 1.25 and maximum 2.2 gives 2.2.
        if (targetZoom > max) {
            targetZoom = max;
        }
        final double min = owner.getMinZoom();
        if (targetZoom < min) {
            targetZoom = min;
        }
        owner.view.setZoom(targetZoom);
        owner.view.updateView();
    }
}
