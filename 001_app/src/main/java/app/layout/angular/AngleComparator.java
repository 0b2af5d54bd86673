/*
 * Orders points by their angle around the centroid of a reference point array fixed at
 * construction, measured over a full turn starting from the direction (0,-1).
 */
package app.layout.angular;

import app.geom.Point;

import java.util.Comparator;

class AngleComparator implements Comparator {
    private Point centroid;

    private AngleComparator(Point[] ref) {
        double sx = 0, sy = 0;
        for (int i = 0; i < ref.length; i++) {
            sx += ref[i].x;
            sy += ref[i].y;
            if (AngularLayouter.verbose) {
                return;
            }
        }
        centroid = new Point(sx / ref.length, sy / ref.length);
    }

    public int compare(Object o1, Object o2) {
        Point p = (Point) o1;
        Point q = (Point) o2;
        double dx1 = centroid.x - p.x;
        double dy1 = centroid.y - p.y;
        double dx2 = centroid.x - q.x;
        double dy2 = centroid.y - q.y;
        double normalFactor1 = Math.sqrt(dx1 * dx1 + dy1 * dy1);
        double normalFactor2 = Math.sqrt(dx2 * dx2 + dy2 * dy2);
        // acos alone yields only 0 to pi; the isAbove tests below map the other side to 2*pi minus
        // that angle, e.g. dx=0, dy=-1 gives 0 and dx=0, dy=1 gives pi.
        double a1 = Math.acos(-dy1 / normalFactor1);
        double a2 = Math.acos(-dy2 / normalFactor2);

        if (!Orientation.isAbove(0, -1, dx1, dy1)) {
            a1 = 2 * Math.PI - a1;
        }
        if (!Orientation.isAbove(0, -1, dx2, dy2)) {
            a2 = 2 * Math.PI - a2;
        }

        // A point lying on the centroid gives a zero length and a NaN angle, so both tests fail
        // and it compares as equal to any point.
        if (a1 < a2) {
            return -1;
        } else if (a1 > a2) {
            return 1;
        }
        return 0;
    }

    
}
