/*
 * Value key for an ordered pair of cells, built from both cell indices and the distance that
 * Cells.relate reports between them; equals and hashCode use all three fields.
 */
package app.graph.routing;

/**
 * Holds two ports and provides equality semantics for an ordered pair of ports.
 */
class NodePairKey {
  private final int secondIndex;
  private final int firstIndex;
  private final int distance;

  NodePairKey(final Cell port1, final Cell port2) {
    this.secondIndex = port2.getIndex();
    this.firstIndex = port1.getIndex();

    // Swapping the ports swaps firstIndex and secondIndex, so (a, b) and (b, a) are different
    // keys.
    distance = Cells.relate(port1, port2).getDistance();
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final NodePairKey u = (NodePairKey) o;

    if (secondIndex != u.secondIndex) {
      return false;
    }
    if (firstIndex != u.firstIndex) {
      return false;
    }
    return distance == u.distance;
  }

  public int hashCode() {
    int result = secondIndex;
    // Same fields as equals, combined with the usual factor 31, so equal keys hash alike.
    result = 31 * result + firstIndex;
    result = 31 * result + distance;
    return result;
  }
}
