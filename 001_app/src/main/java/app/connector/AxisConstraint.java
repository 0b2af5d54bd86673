/*
 * Pins one coordinate of a point to a fixed value, choosing the axis by a flag, and reports which
 * axis it pinned by setting a bit in a byte mask.
 */
package app.connector;

import java.awt.geom.Point2D;

import app.geom.Point;

class AxisConstraint extends AxisBase
{
    private final double coordinate;
    private final boolean horizontal;

    public AxisConstraint(double value, Axis axis, boolean flags, double coord, Object owner)
    {
        super(value, axis, owner);
        horizontal = flags;
        coordinate = coord;
    }

    /**
     * A horizontal constraint sets x and adds bit 1; otherwise y is set and bit 2 is added.
     * Example: mask 2 on the horizontal axis returns 3.
     */
    public byte applyAnchor(Point anchor, Point2D.Double point, byte mask)
    {
        if (horizontal) {
            point.x = coordinate;
            return (byte) (1 | mask);
        }
        point.y = coordinate;
        return (byte) (2 | mask);
    }

    /**
     * Uses exact double equality, so a value that differs only by rounding does not match.
     */
    public boolean matchesAnchor(Point anchor, Point measure, byte input)
    {
        if (horizontal) {
            return measure.x == coordinate;
        }
        return measure.y == coordinate;
    }
}
