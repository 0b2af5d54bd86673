package app.geom;

import app.base.PointList;
import app.graph.routing.NamedPoint;
import app.graph.routing.OverlapTester;

import java.util.ArrayList;
import java.util.List;

public final class GeometryUtil {

    private GeometryUtil() {
    }

    /**
     * Splits the list into runs of points with the same name, and reports every pair of segments of different runs
     * that lie on one line and share more than a point.
     */
    public static void findIntersections(PointList points, OverlapTester tester) {
        List runs = new ArrayList();
        List run = null;
        String name = null;
        for (int i = 0; i < points.size(); i++) {
            NamedPoint p = (NamedPoint) points.get(i);
            if (run == null || !p.getName().equals(name)) {
                run = new ArrayList();
                runs.add(run);
                name = p.getName();
            }
            run.add(p.getPoint());
        }
        for (int a = 0; a < runs.size(); a++) {
            for (int b = a + 1; b < runs.size(); b++) {
                List first = (List) runs.get(a);
                List second = (List) runs.get(b);
                for (int i = 1; i < first.size(); i++) {
                    LineSegment s = new LineSegment((Point) first.get(i - 1), (Point) first.get(i));
                    for (int j = 1; j < second.size(); j++) {
                        LineSegment t = new LineSegment((Point) second.get(j - 1), (Point) second.get(j));
                        if (overlap(s, t)) {
                            tester.report(s, t);
                        }
                    }
                }
            }
        }
    }

    private static boolean overlap(LineSegment s, LineSegment t) {
        if (!s.contains(t.getStart()) && !s.contains(t.getEnd()) && !t.contains(s.getStart()) && !t.contains(s.getEnd())) {
            return false;
        }
        double cross = s.getDeltaX() * t.getDeltaY() - s.getDeltaY() * t.getDeltaX();
        if (Math.abs(cross) > 1.0E-6 * Math.max(1.0, s.getLength() * t.getLength())) {
            return false;
        }
        double sx = Math.max(Math.min(s.getStart().x, s.getEnd().x), Math.min(t.getStart().x, t.getEnd().x));
        double ex = Math.min(Math.max(s.getStart().x, s.getEnd().x), Math.max(t.getStart().x, t.getEnd().x));
        double sy = Math.max(Math.min(s.getStart().y, s.getEnd().y), Math.min(t.getStart().y, t.getEnd().y));
        double ey = Math.min(Math.max(s.getStart().y, s.getEnd().y), Math.max(t.getStart().y, t.getEnd().y));
        return ex - sx > 1.0E-6 || ey - sy > 1.0E-6;
    }
}
