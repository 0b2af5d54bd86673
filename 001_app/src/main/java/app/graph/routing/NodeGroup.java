package app.graph.routing;

import app.geom.Placement;
import app.geom.Point;
import app.geom.Rectangle;
import app.graph.Direction;
import app.graph.LayoutNode;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps a group of layout nodes that are moved together with an anchor point.
 */
class NodeGroup {
    EdgeGroupOffset edgeGroupOffset;

    NodeGroupOffset nodeGroupOffset;

    Rectangle bounds;

    /**
     * The point argument origin becomes the anchor, and approxStart becomes the placement returned
     * by getOrigin.
     */
    NodeGroup(Point origin, Placement approxStart, List grouped,
        Direction rotateDirection, Point end, Point start) {

        this.origin = approxStart;
        this.anchor = origin;
        this.members = grouped;
        this.direction = rotateDirection;
        this.endAnchor = end;
        this.startAnchor = start;
    }

	public Placement getOrigin() {
		return this.origin;
	}

	public Point getAnchor() {
		return this.anchor;
	}

	public Direction getDirection() {
		return this.direction;
	}

	public Point getEndAnchor() {
		return this.endAnchor;
	}

	public Point getStartAnchor() {
		return this.startAnchor;
	}

	
    /**
     * Placement of the group.
     */
    private Placement origin;

    /**
     * The current anchor point of the group.
     */
    private Point anchor;

    /**
     * The direction of the group.
     */
    private final Direction direction;

    /**
     * All the layout nodes of the group.
     */
    private final List members;

    /**
     * End point of the group.
     */
    private final Point endAnchor;

    /**
     * Start point of the group.
     */
    private final Point startAnchor;


    /**
     * Move the group to the specified anchor point and update the node offsets.
     *
     * @param anchor The anchor point to move the group to.
     */
    void moveTo(Point anchor) {

        boolean first = false
            || PenaltyBase.debugMode;
        // Offset from the current anchor to the new one. Moving the anchor from (5,5) to (8,1)
        // shifts every member by (3,-4).
        double xOffset = anchor.getX() - this.anchor.getX();
        double yOffset = anchor.getY() - this.anchor.getY();

        // Move all members by the offset
        Iterator etIt =
            this.members.iterator();

        for (; etIt.hasNext();) {

            final LayoutNode node = (LayoutNode) etIt.next();

            final Point topLeft = node.getNode().getBounds().getOrigin();

            node.moveTo(topLeft.getX() + xOffset, topLeft.getY() + yOffset);

            // With debugMode set, only the first node moves and the anchor is not updated.
            if (first) {
                return;
            }

            if (PenaltyBase.debugMode) {
                break;
            }
        }

        // Updated last because the offsets above are measured from the old anchor.
        this.anchor = anchor;
    }

}
