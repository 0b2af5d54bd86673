package app.connector;

import app.reflect.BooleanNodeMap;
import app.reflect.Edge;
import app.reflect.EdgeDataMap;
import app.reflect.LayoutGraph;
import app.reflect.NodeDataMap;

final class DualPropertyMap implements BooleanNodeMap {
  private NodeDataMap delegateA;
  private EdgeDataMap delegateB;

  DualPropertyMap(NodeDataMap a, EdgeDataMap b) {
    this.delegateA = a;
    this.delegateB = b;
  }

  /**
   * Nodes are looked up in the node map and edges in the edge map. Any other key, including null,
   * gives null.
   */
  public Object get(Object key) {
    if (key instanceof LayoutGraph) {
      return delegateA.get(key);
    } else if (key instanceof Edge) {
      return delegateB.get(key);
    }
    return null;
  }

  /**
   * Unknown keys give false here and 0 in the numeric getters, instead of throwing.
   */
  public boolean getBool(Object key) {
    if (key instanceof LayoutGraph) {
      return delegateA.getBool(key);
    } else if (key instanceof Edge) {
      return delegateB.getBool(key);
    }
    return false;
  }

  public double getDouble(Object key) {
    if (key instanceof LayoutGraph) {
      return delegateA.getDouble(key);
    } else if (key instanceof Edge) {
      return delegateB.getDouble(key);
    }
    return 0;
  }

  public int getInt(Object key) {
    if (key instanceof LayoutGraph) {
      return delegateA.getInt(key);
    } else if (key instanceof Edge) {
      return delegateB.getInt(key);
    }
    return 0;
  }
}
