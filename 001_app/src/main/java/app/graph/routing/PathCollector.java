/*
 * Appends nodes to the given NodeList as GraphTraversal reports them: every visited node, every
 * finished node and the node reached when returning along an edge. last holds the most recently
 * recorded node, so a node reported twice in a row is not appended again.
 */
package app.graph.routing;

import app.algo.GraphTraversal;
import app.reflect.Edge;
import app.reflect.Node;
import app.reflect.NodeList;

class PathCollector extends GraphTraversal {
  private final NodeList nodePath;
  Node last;

  PathCollector(NodePathFinder swimlaneRouter, NodeList path) {
    this.nodePath = path;
  }

  protected void visitNode(final Node node, final int depth) {
    nodePath.add(node);
    last = node;
  }

  protected void finishNode(final Node node,
                          final int newDepth, final int oldDepth) {
    if (last != node) {
      nodePath.add(node);
    }
    last = node;
  }

  protected void returnAlongEdge(final Edge edge,
                          final Node endNode) {
    // The path continues at the end of the edge opposite endNode; it is appended unless it was
    // just recorded.
    final Node target = edge.opposite(endNode);
    if (last != target) {
      nodePath.add(target);
    }
    last = target;
  }
}
