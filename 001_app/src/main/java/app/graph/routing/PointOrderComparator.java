package app.graph.routing;

import app.geom.Point;
import java.util.Comparator;

/**
 * Orders the points by one coordinate and then by the other,
 * treating coordinates within a small tolerance as equal.
 */
class PointOrderComparator implements Comparator {
  private static final double EPS = 1e-6;

  private final PointIndex outer;

  PointOrderComparator(PointIndex outer) {
    this.outer = outer;
  }

  public int compare(final Object o1, final Object o2) {
    final Point p1 = (Point) o1;
    final Point p2 = (Point) o2;

    // Compares x first. Differences within EPS fall through to the y comparison.
    if (p1.getX() < p2.getX() - EPS) {
      return -1;
    }
    if (p1.getX() > p2.getX() + EPS) {
      return 1;
    }
    if (p1.getY() < p2.getY() - EPS) {
      return -1;
    }
    if (p1.getY() > p2.getY() + EPS) {
      return 1;
    }
    return (int) (p1.getX() + p1.getY() - (p2.getX() + p2.getY()));
  }
}
