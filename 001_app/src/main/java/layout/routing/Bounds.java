/*
 * Holds an axis-aligned box as separate min and max extents on each axis, built from a Rectangle
 * frame or from explicit extents. Its centre and size are always derived from the extents, so they
 * follow every change. The box is mutable: it can be overwritten with the transformed corners of
 * another box, shifted, or grown to cover other extents.
 */
package layout.routing;

import app.geom.Rectangle;

class Bounds {

    private double minX;
    private double maxX;
    private double minY;
    private double maxY;


    Bounds(Rectangle frame) {
        // The frame's origin becomes the minimum and origin plus size the maximum, so x 10 with
        // width 5 gives minX 10 and maxX 15.
        this(frame.getX(), frame.getX() + frame.getWidth(), frame.getY(), frame.getY() + frame.getHeight());
    }

    /**
     * Arguments are min and max per axis (minX, maxX, minY, maxY), not x/y pairs, and min is not
     * checked to be at most max.
     */
    Bounds(double minx, double maxx, double miny, double maxy) {
        this.minX = minx;
        this.maxX = maxx;
        this.minY = miny;
        this.maxY = maxy;
    }


    double getMinX() {
        return minX;
    }

    double getMaxX() {
        return maxX;
    }

    double getMinY() {
        return minY;
    }

    double getMaxY() {
        return maxY;
    }

    double getCenterX() {
        return (minX + maxX) * 0.5;
    }

    double getCenterY() {
        return (minY + maxY) * 0.5;
    }


    public double getWidth() {
        return maxX - minX;
    }

    public double getHeight() {
        return maxY - minY;
    }


    /**
     * Only the two opposite corners are transformed, then min/max are recomputed, so a transform
     * that flips an axis still leaves min at most max; e.g. corners (0,0) and (10,5) mapped to
     * (0,0) and (-10,5) give minX -10 and maxX 0. All of other is read before any field is
     * written, so other may be this box.
     */
    void transformInto(LayoutSettings settings, Bounds other) {
        Vector tmp = Vector.of(other.minX, other.minY).transform(settings);
        final double minx1 = tmp.get(0);
        final double miny1 = tmp.get(1);

        tmp = Vector.of(other.maxX, other.maxY).transform(settings);
        final double maxx1 = tmp.get(0);
        final double maxy1 = tmp.get(1);

        minX = Math.min(minx1, maxx1);
        minY = Math.min(miny1, maxy1);
        maxX = Math.max(minx1, maxx1);
        maxY = Math.max(miny1, maxy1);
    }

    void translate(double dx, double dy) {
        minX += dx;
        maxX += dx;
        minY += dy;
        maxY += dy;
    }


    void union(Bounds other) {
        include(other.getMinX(), other.getMaxX(), other.getMinY(), other.getMaxY());
    }
    
    
    /**
     * The box can only grow: [0,10] including [5,20] becomes [0,20], and including [2,3] leaves it
     * unchanged.
     */
    void include(double minx, double maxx, double miny, double maxy) {
        minX = Math.min(this.minX, minx);
        maxX = Math.max(this.maxX, maxx);
        minY = Math.min(this.minY, miny);
        maxY = Math.max(this.maxY, maxy);
    }

}
