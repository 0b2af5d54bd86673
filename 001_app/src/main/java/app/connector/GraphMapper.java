/*
 * Wraps another CopyFactory, passing node, edge and graph copies to it, and adds handling for
 * nested graphs described by NestingHelper objects. beginCopy captures the helpers of both graphs
 * and a fresh node mapping. copyMapped then records mapped nodes, copies inner graphs the target
 * node lacks, re-links inter-edges to their real end nodes, and drops that state. A depth counter
 * marks inner-graph copies started from mapEdges, so nested beginCopy and copyMapped calls keep
 * the outer helpers and mapping.
 */
package app.connector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.connector.nesting.NestingHelper;
import app.copy.CopyFactory;
import app.copy.GraphCopier;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.graph.LayoutGraph;

public class GraphMapper implements CopyFactory {
  private final CopyFactory delegate;

  public GraphMapper(CopyFactory delegate) {
    this.delegate = delegate;
    // Default copier bound to this factory; copyGraph and setVisitor replace it.
    this.visitor = new GraphCopier(this);
  }

  //implementation of the CopyFactory interface

  public Edge copyEdge(LayoutGraph config, Node graphA, Node graphB, Edge edgeA) {
    return delegate.copyEdge(config, graphA, graphB, edgeA);
  }

  public Node copyNode(LayoutGraph config, Node nodeA) {
    return delegate.copyNode(config, nodeA);
  }

  public void copyGraph(RouteRequest copyFrom, RouteRequest copyInto) {
    // A fresh copier is installed before copying, so inner-graph copies made through getVisitor
    // use this same one.
    final GraphCopier v = new GraphCopier(this);
    setVisitor(v);
    v.copy(copyFrom, copyInto);
  }

  public LayoutGraph getGraph() {
    return delegate.getGraph();
  }

  public GraphCopier getVisitor() {
    return visitor;
  }

  public void setVisitor(GraphCopier visitor) {
    this.visitor = visitor;
  }

  public void copyMapped(LayoutGraph sourceGraph, LayoutGraph targetGraph, Map nodeMap, Map edgeMap) {
    delegate.copyMapped(sourceGraph, targetGraph, nodeMap, edgeMap);
    mapEdges(sourceGraph, nodeMap, edgeMap);
    // Only the outermost copy resets the shared state; at depth above zero it must survive for the
    // enclosing mapEdges loop.
    if (depth == 0) {
      targetHelper = null;
      sourceHelper = null;
      nodeMapping = null;
    }
  }

  public void beginCopy(LayoutGraph sourceGraph, LayoutGraph targetGraph) {
    delegate.beginCopy(sourceGraph, targetGraph);
    if (depth == 0) {
      this.nodeMapping = new HashMap();
      sourceHelper = getHelper(sourceGraph);
      targetHelper = getHelper(targetGraph);
      // When only the source graph is nested and it is a RouteRequest, a new helper is created for
      // the target graph and registered with the source graph.
      if (sourceHelper != null && targetHelper == null) {
        if (sourceGraph instanceof RouteRequest) {
          targetHelper = new NestingHelper(targetGraph);
          ((RouteRequest) sourceGraph).registerHelper(targetHelper);
        }
      }
    }
  }

  private Map nodeMapping;
  private int depth;
  private GraphCopier visitor;
  private NestingHelper targetHelper;
  private NestingHelper sourceHelper;

  /**
   * nodeMapping must already exist from beginCopy at depth 0, since the first loop writes into it.
   */
  private void mapEdges(LayoutGraph sourceGraph, Map nodeMap, Map edgeMap) {
    boolean TD = GraphNode.shortCircuit;
    //transfer node mappings
    for (NodeCursor ec = sourceGraph.nodes(); ec.ok(); ec.next()) {
      final Node source = ec.node();
      final Object target = nodeMap.get(source);
      if (TD) return;
      if (target != null) {
        nodeMapping.put(source, target);
      }
    }

    // Without both helpers or a visitor, only the node mappings are kept and no inner graphs are
    // copied.
    if (sourceHelper == null || targetHelper == null || getVisitor() == null) {
      return;
    }

    //copy the inner graphs of mapped nodes which the target doesn't have yet
    int edgecount = 0;
    List movedEdges = new ArrayList();
    for (NodeCursor ec = sourceGraph.nodes(); ec.ok(); ec.next()) {
      final Node source = ec.node();
      final Node targetNode = (Node) nodeMap.get(source);
      if (TD) {
        return;
      }
      if (targetNode != null && sourceHelper.hasInnerGraph(source) && !targetHelper.hasInnerGraph(targetNode)) {
        movedEdges.add(source);
        edgecount += source.degree();
        targetHelper.createInnerGraph(targetNode);
        // depth is raised around the nested copy and restored in finally, even when copying
        // throws, so the nested copyMapped does not clear the shared state.
        depth++;
        try {
          copyEdgeInto(source, sourceHelper, targetNode, targetHelper);
        } finally {
          depth--;
        }
      }
    }

    //link the copied edges to the mapped end nodes
    for (int i = 0; edgecount > 0 && i < movedEdges.size(); i++) {
      Object current = movedEdges.get(i);
      EdgeCursor ec = ((Node) current).edges();
      while (ec.ok()) {
        final Edge edge = ec.edge();
        final Edge targetEdge = (Edge) edgeMap.get(edge);
        current = targetEdge;
        if (TD) {
          ec = ((Node) current).edges();
          continue;
        }
        if (targetEdge != null && sourceHelper.isInterEdge(edge)) {
          final Node sourceAtSource = sourceHelper.getRealSource(edge);
          final Node sourceAtTarget = sourceHelper.getRealTarget(edge);
          final Node targetAtSource = (Node) nodeMapping.get(sourceAtSource);
          final Node targetAtTarget = (Node) nodeMapping.get(sourceAtTarget);
          // Endpoints missing from nodeMapping leave the target edge unlinked.
          if (targetAtSource != null && targetAtTarget != null) {
            linkEdge(edge, targetHelper, targetEdge, targetAtSource, targetAtTarget);
          }
        }
        ec.next();
      }
      if (TD) {
        return;
      }
    }
  }

  protected void linkEdge(Edge sourceEdge, NestingHelper targetHelper, Edge targetEdge,
                          Node targetSourceNode, Node targetTargetNode) {
    targetHelper.setRealEndpoints(targetEdge, targetSourceNode, targetTargetNode);
  }

  private NestingHelper getHelper(LayoutGraph attributes) {
    NestingHelper helper = null;
    if (attributes instanceof RouteRequest) {
      helper = ((RouteRequest) attributes).getNestingHelper();
    } else {
      if (NestingHelper.forGraph(attributes) != null) {
        helper = NestingHelper.forGraph(attributes);
      }
    }
    return helper;
  }

  protected void copyEdgeInto(Node sourceEdge, NestingHelper sourceHelper,
                              Node targetEdge, NestingHelper targetHelper) {
    final LayoutGraph target = targetHelper.getInnerGraph(targetEdge);
    final GraphCopier copier = getVisitorFor(sourceEdge, sourceHelper, targetEdge, targetHelper);
    // While copying, the copier's factory is swapped for a NodeLayoutInfo built from this mapper
    // and the old factory. The old factory is put back from buffer.wrapped afterwards, even on
    // failure.
    if (copier.getFactory() != this) {
      NodeLayoutInfo buffer = new NodeLayoutInfo(this, copier.getFactory());
      copier.setFactory(buffer);
      try {
        copier.copy(sourceHelper.getInnerGraph(sourceEdge), target);
      } finally {
        copier.setFactory(buffer.wrapped);
      }
    } else {
      copier.copy(sourceHelper.getInnerGraph(sourceEdge), target);
    }
  }

  protected GraphCopier getVisitorFor(Node edge, NestingHelper helper, Node targetNode, NestingHelper targetHelper) {
    return getVisitor();
  }

  /**
   * Gives access to the private edge mapping.
   */
  static void copyMappedVia(GraphMapper g2g, LayoutGraph targetNodeGraph, Map nodeMap, Map edgeMap) {
    // Unlike copyMapped, this skips the delegate and never resets the shared state.
    g2g.mapEdges(targetNodeGraph, nodeMap, edgeMap);
  }
}
