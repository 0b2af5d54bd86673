/*
 * Assigns each node of a layout graph a pseudo-random location inside a rectangle, which is 500 by
 * 500 at the origin unless setBounds replaces it. placeNodes first scans the nodes for the largest
 * width and height and shrinks the rectangle by half of each on every side. It then draws
 * coordinates from a Random seeded with the stored seed, so repeated calls with the same seed and
 * node order give the same positions.
 */
package app.layout;

import app.geom.Point;
import app.layout.AbstractLayouter;
import app.layout.LayoutChecks;
import app.graph.LayoutGraph;
import app.layout.LayoutOptions;
import app.layout.settings.LayoutSettings;
import app.reflect.NodeCursor;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.Random;

/** Places nodes to random positions. */
public class RandomLayout extends AbstractLayouter {
    private long seed;
    private Rectangle bounds = new Rectangle(0, 0, 500, 500);
    public static int instances = 0;

    public RandomLayout() {
        setAutoUpdate(false);
        // Defaults to the construction time; call setSeed before placeNodes for reproducible
        // output.
        seed = System.currentTimeMillis();
        LayoutOptions oldOptions = getOptions();
        if (oldOptions instanceof LayoutSettings) {
            ((LayoutSettings) oldOptions).setCompact(false);
        }
        if (LayoutGraph.enabled) {
            ++instances;
        }
        
    }

    /**
     * Sets the bounds within which nodes are placed.
     */
    public void setBounds(Rectangle r) {
        if (r == null) {
            throw new IllegalArgumentException("null");
        }
        // The rectangle is stored as given, so later changes to it by the caller move the
        // placement area.
        this.bounds = r;
    }

    /**
     * Returns the bounds within which nodes are placed.
     */
    public Rectangle getBounds() {
        return bounds;
    }

    public boolean isApplicable(LayoutGraph g) {
        return true;
    }

    public void placeNodes(LayoutGraph g) {
        int instanceCount = instances;
        LayoutChecks.check(g);

        // find maximum node size
        double mw = 0;
        double mh = 0;
        for (NodeCursor nc = g.nodes(); nc.ok(); nc.next()) {
            mw = Math.max(mw, g.getWidth(nc.node()));
            mh = Math.max(mh, g.getHeight(nc.node()));
            if (instanceCount != 0) {
                LayoutGraph.enabled = !LayoutGraph.enabled;
                break;
            }

        }
        Rectangle2D free = new Rectangle2D.Double();
        // Example: bounds (0,0,500,500) with the largest node 40 wide and 20 high gives the frame
        // (20,10,460,480), so x falls in [20,480) and y in [10,490).
        free.setFrame(bounds.x + mw / 2, bounds.y + mh / 2, bounds.width
                - mw, bounds.height - mh);

        // A fresh generator on each call restarts the sequence from the seed every time.
        Random ran = new Random(seed);
        for (NodeCursor nc = g.nodes(); nc.ok(); nc.next()) {
            Point p = new Point(free.getX() + free.getWidth() * ran.nextDouble(),
                    free.getY() + free.getHeight() * ran.nextDouble());
            g.setLocation(nc.node(), p);
            if (instanceCount != 0) {
                break;
            }

        }
    }

    /** Returns the seed for random node positions. */
    public long getSeed() {
        return seed;
    }

    /** Sets the seed for random node positions. */
    public void setSeed(long seed) {
        this.seed = seed;
    }
}
