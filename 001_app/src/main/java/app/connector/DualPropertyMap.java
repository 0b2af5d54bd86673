/*
 * Combines two DataMaps into one view chosen by key type: Node keys are read from the first map
 * and Edge keys from the second, and each typed getter routes the same way.
 */
package app.connector;

import app.reflect.DataMap;
import app.reflect.Edge;
import app.reflect.Node;

final class DualPropertyMap implements DataMap {
  private DataMap delegateA;
  private DataMap delegateB;

  DualPropertyMap(DataMap a, DataMap b) {
    this.delegateA = a;
    this.delegateB = b;
  }

  public Object get(Object key) {
    if (key instanceof Node) {
      return delegateA.get(key);
    } else if (key instanceof Edge) {
      return delegateB.get(key);
    }
    // Keys that are neither Node nor Edge, including null, reach neither map and yield null here;
    // the typed getters answer false or 0 in that case.
    return null;
  }

  public boolean getBool(Object key) {
    if (key instanceof Node) {
      return delegateA.getBool(key);
    } else if (key instanceof Edge) {
      return delegateB.getBool(key);
    }
    return false;
  }

  public double getDouble(Object key) {
    if (key instanceof Node) {
      return delegateA.getDouble(key);
    } else if (key instanceof Edge) {
      return delegateB.getDouble(key);
    }
    return 0;
  }

  public int getInt(Object key) {
    if (key instanceof Node) {
      return delegateA.getInt(key);
    } else if (key instanceof Edge) {
      return delegateB.getInt(key);
    }
    return 0;
  }
}
