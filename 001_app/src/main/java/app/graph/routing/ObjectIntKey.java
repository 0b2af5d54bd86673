/*
 * Hash key that pairs an object with an int index; two keys are equal when the indices match and
 * the objects are equal by equals, with null matching only null.
 */
package app.graph.routing;

class ObjectIntKey {
  private Object value;
  private int index;

  public static ObjectIntKey of(Object label, final int index) {
    return new ObjectIntKey(label, index);
  }

  private ObjectIntKey(Object label, final int index) {
    this.value = label;
    this.index = index;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final ObjectIntKey u = (ObjectIntKey) o;

    if (index != u.index) {
      return false;
    }
    if (value != null ? !value.equals(u.value) : u.value != null) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    // A null value hashes as 0, consistent with equals treating two null values as equal.
    int result = value != null ? value.hashCode() : 0;
    result = 31 * result + index;
    return result;
  }
}
