/*
 * Scrolls the canvas automatically while the mouse is dragged near or past its edges. mouseDragged
 * measures how far the pointer lies beyond the canvas's autoscroll insets and passes that offset
 * to updateScroll. updateScroll stores the offset in a shared action and starts a Swing timer that
 * fires that action repeatedly. Presses, releases, clicks and exits pass a zero offset, which
 * stops the timer.
 */
package app.connector;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.dnd.Autoscroll;
import java.awt.event.MouseEvent;

import javax.swing.Timer;

public class AutoScrollHandler extends MouseHandlerBase
{
    /**
     * The timer reads its latest dx, dy and event from this action on each tick. After reset it is
     * null, and updateScroll then returns at once.
     */
    private AutoScrollAction scrollAction;
    /**
     * Created on the first nonzero offset and reused after that. reset stops it and sets it to
     * null.
     */
    private Timer scrollTimer;
    /**
     * Static, so every handler instance reads and writes the same flag.
     */
    private static boolean autoScrolling = false;

    /**
     * The handler starts inactive.
     */
    public AutoScrollHandler()
    {
        setActive(false);
        scrollAction = new AutoScrollAction(this);
    }

    /**
     * Throws ClassCastException if the canvas component does not implement Autoscroll.
     */
    Autoscroll getAutoscroll()
    {
        return (Autoscroll)view.getCanvasComponent();
    }

    /**
     * After this call the handler no longer scrolls. mouseDragged assumes a view is set, because
     * it reads the canvas size from it.
     */
    public void reset()
    {
        if(view != null) {
            view = null;
            scrollAction = null;
        }
        if(scrollTimer != null) {
            scrollTimer.stop();
            scrollTimer = null;
        }
    }

    /**
     * Writes the offsets and event into the action before any timer check. A timer that is already
     * running therefore picks up the new values on its next tick without being restarted.
     */
    public void updateScroll(int ctrlX, int ctrlY, MouseEvent evt)
    {
        if(scrollAction == null)
            return;
        boolean fireNeeded = ctrlX != 0 || ctrlY != 0;
        scrollAction.dx = ctrlX;
        scrollAction.dy = ctrlY;
        scrollAction.event = evt;
        if(fireNeeded) {
            if(scrollTimer == null) {
                // The timer first fires after 200 ms and then every 100 ms. Coalescing is off, so
                // ticks that fall behind are all delivered rather than merged.
                scrollTimer = new Timer(100, scrollAction);
                scrollTimer.setCoalesce(false);
                scrollTimer.setInitialDelay(200);
            }
            // Restarting on every drag event would reset the 200 ms initial delay, so scrolling
            // would not begin while the mouse keeps moving.
            if(scrollTimer.isRunning()) {
                return;
            }
            scrollTimer.restart();
            if(!GraphNode.controlFlag)
                return;
        }
        if(scrollTimer != null && scrollTimer.isRunning())
            scrollTimer.stop();
    }

    /**
     * A zero offset makes fireNeeded false, so the running timer is stopped.
     */
    public void mouseExited(MouseEvent evt)
    {
        updateScroll(0, 0, null);
    }

    public void mouseClicked(MouseEvent evt)
    {
        updateScroll(0, 0, null);
    }

    public void mousePressed(MouseEvent evt)
    {
        updateScroll(0, 0, null);
    }

    public void mouseReleased(MouseEvent evt)
    {
        updateScroll(0, 0, null);
    }

    /**
     * An offset is negative past the left or top inset and positive past the right or bottom
     * inset. Inside the insets it is zero.
     */
    public void mouseDragged(MouseEvent evt)
    {
        boolean flag= GraphNode.controlFlag;
        int ctrlX = evt.getX();
        int ctrlY = evt.getY();
        Dimension size = view.getCanvasSize();
        int dx = 0;
        int dy = 0;
        Insets insets = getAutoscroll().getAutoscrollInsets();
        // Example with insets.left = 20 and x = 5: dx = 5 - 20 = -15. With width 400, insets.right
        // = 20 and x = 395: dx = 395 - 380 = 15.
        horizontal: {
            if(ctrlX < insets.left) {
                dx = ctrlX - insets.left;
                if(!flag)
                    break horizontal;
            }
            if(ctrlX > size.width - insets.right) {
                dx = ctrlX - (size.width - insets.right);
            }
        }
        // Example with insets.top = 10 and y = 4: dy = -6.
        if(ctrlY < insets.top) {
            dy = ctrlY - insets.top;
            if(!flag) {
                updateScroll(dx, dy, evt);
                return;
            }
        }
        if(ctrlY > size.height - insets.bottom) {
            dy = ctrlY - (size.height - insets.bottom);
        }
        updateScroll(dx, dy, evt);
    }

    /**
     * Reads the static flag shared by all instances.
     */
    static boolean isAutoScrolling()
    {
        return autoScrolling;
    }

    /**
     * Returns the value it stored, so a call can be used inline as a boolean.
     */
    static boolean setAutoScrolling(boolean value)
    {
        autoScrolling = value;
        return value;
    }
}
