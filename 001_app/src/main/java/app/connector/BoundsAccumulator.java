/*
 * Grows a rectangle to cover each line passed to extendBounds, so the rectangle ends up as the
 * union of all the lines' endpoints.
 */
package app.connector;

import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

class BoundsAccumulator implements LineVisitor {

    private final Rectangle2D bounds;
    private final LinePath owner;

    BoundsAccumulator(LinePath base, Rectangle2D rect) {
        owner=base;
        bounds = rect;
    }

    /**
     * A negative width or height marks the rectangle as empty. The first line then sets the frame
     * from that line's endpoints instead of adding to a placeholder frame.
     */
    public void extendBounds(Line2D line) {
        if (bounds.getWidth() < 0.0D || bounds.getHeight() < 0.0D) {
            bounds.setFrameFromDiagonal(
                    line.getX1(),
                    line.getY1(),
                    line.getX2(),
                    line.getY2());
            if(!GraphNode.controlFlag)return;
        }
        bounds.add(line.getX1(), line.getY1());
        bounds.add(line.getX2(), line.getY2());
    }
}
