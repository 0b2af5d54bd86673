/*
 * Abstract rectangular routing node anchored at a fixed origin for an owning edge, where the kind
 * byte decides in which direction the extent and margin are measured from that origin. Subclasses
 * set the extent and margin and supply the outline. Cost, gain and the marked flag are mutable
 * per-node state. classifyDirection maps a pair of line segments onto one of the four kind values.
 */
package app.graph.routing;

import app.geom.Bounded;
import app.geom.LineSegment;
import app.reflect.Edge;
import app.base.PointList;
import app.reflect.Node;
import java.util.Collections;
import java.util.List;

abstract class AbstractBoxNode implements Bounded {
    public static final byte SIDE_TOP = 0;
    public static final byte SIDE_BOTTOM = 1;
    public static final byte SIDE_LEFT = 2;
    public static final byte SIDE_RIGHT = 3;
    private final Edge owner;
    private final double originX;
    private final double originY;
    /**
     * One of the SIDE_ constants, fixed at construction; isEastern and isNorthern read it to
     * decide whether x and y coordinates grow or shrink from the origin.
     */
    private final byte kind;
    double offsetY;
    Node anchorNode;
    private double extent;
    private double margin;
    private double cost;
    private double gain;
    private boolean marked;
    
    protected AbstractBoxNode(Edge owner, double originX, double originY,
                              byte kind) {
        this.owner = owner;
        this.originX = originX;
        this.originY = originY;
        this.kind = kind;
    }
    
    public byte getKind() {
        return this.kind;
    }
    
    /**
     * True for kinds 1 and 3, SIDE_BOTTOM and SIDE_RIGHT; for these, the x extent and margin are
     * measured toward smaller x.
     */
    public boolean isEastern() {
        return this.kind == 1 || this.kind == 3;
    }
    
    /**
     * True for kinds 0 and 1; for these, the y extent and margin are measured toward smaller y.
     */
    public boolean isNorthern() {
        return this.kind == 0 || this.kind == 1;
    }
    
    /**
     * True for kinds 1 and 2.
     */
    public boolean isSouthern() {
        return this.kind == 1 || this.kind == 2;
    }
    
    public Edge getOwner() {
        return this.owner;
    }
    
    public double getOriginX() {
        return this.originX;
    }
    
    public double getOriginY() {
        return this.originY;
    }
    
    /**
     * Example: origin x 10 with extent 4 gives 6 for kinds 1 and 3, and 14 for kinds 0 and 2.
     */
    public double getExtentX() {
        if (isEastern())
            return this.originX - this.extent;
        return this.originX + this.extent;
    }
    
    public double getExtentY() {
        if (isNorthern())
            return this.originY - this.extent;
        return this.originY + this.extent;
    }
    
    /**
     * Same orientation rule as getExtentX, applied to the margin instead of the extent.
     */
    public double getMarginX() {
        if (isEastern())
            return this.originX - this.margin;
        return this.originX + this.margin;
    }
    
    public double getMarginY() {
        if (isNorthern())
            return this.originY - this.margin;
        return this.originY + this.margin;
    }
    
    protected double getExtent() {
        return this.extent;
    }
    
    protected void setExtent(double extent) {
        this.extent = extent;
    }
    
    protected double getMargin() {
        return this.margin;
    }
    
    protected void setMargin(double margin) {
        this.margin = margin;
    }
    
    public double getCost() {
        return this.cost;
    }
    
    public void setCost(double cost) {
        this.cost = cost;
    }
    
    public double getGain() {
        return this.gain;
    }
    
    public void setGain(double gain) {
        this.gain = gain;
    }
    
    /**
     * Leaf defaults: no payload and the shared immutable empty list as children; subclasses may
     * override either.
     */
    public Object getPayload() {
        return null;
    }
    
    public List getChildren() {
        return Collections.EMPTY_LIST;
    }
    
    public boolean isMarked() {
        return this.marked;
    }
    
    protected void setMarked(boolean marked) {
        this.marked = marked;
    }
    
    public abstract PointList getOutline();
    
    /**
     * Tests whether the lower y of reverse, plus 1e-6, is below forward's start y, and whether the
     * lower x of forward, plus 1e-6, is below reverse's start x. Returns 0 when only the y test
     * holds, 1 when both hold, 2 when neither holds, and 3 when only the x test holds. Example:
     * reverse y from 0 to 5 and forward start y 8 pass the y test.
     */
    public static byte classifyDirection(LineSegment forward,
                                         LineSegment reverse) {
        boolean yOverlap = Math.min(reverse.getStart().y,
                                    reverse.getEnd().y) + 0.000001D <
                           forward.getStart().y;
        boolean xOverlap = Math.min(forward.getStart().x,
                                    forward.getEnd().x) + 0.000001D <
                           reverse.getStart().x;
        if (yOverlap && !xOverlap)
            return 0;
        if (yOverlap)
            return 1;
        if (!xOverlap)
            return 2;
        return 3;
    }
    
    /**
     * Static read of the private extent for other classes in the package.
     */
    static double extentOf(AbstractBoxNode node) {
        return node.extent;
    }
}
