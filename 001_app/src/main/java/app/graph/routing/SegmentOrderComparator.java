package app.graph.routing;

import java.util.Comparator;

/**
 * Provides an ordering for the segments w.r.t. their kinds and then their lengths.
 */
class SegmentOrderComparator implements Comparator {
  private final int segmentIndex;

  SegmentOrderComparator(PathSorter sorter, int segmentIndex) {
    this.segmentIndex = segmentIndex;
  }

  /**
   * Sorts ascending by segment kind at segmentIndex, then by length.
   */
  public int compare(Object o1, Object o2) {
    final EdgePathBuilder path1 = (EdgePathBuilder) o1;
    final EdgePathBuilder path2 = (EdgePathBuilder) o2;

    // easy: compare the segments types
    final int diff = path1.segmentKinds[segmentIndex]
            - path2.segmentKinds[segmentIndex];
    if (diff != 0) {
      return diff;
    }
    final double lendiff = path1.lengths[segmentIndex]
            - path2.lengths[segmentIndex];

    // Uses only the sign of the length difference, because casting a fraction such as 0.4 to int
    // would give 0 and make the paths look equal.
    return lendiff == 0 ? 0 : lendiff < 0 ? -1 : 1;
  }
}
