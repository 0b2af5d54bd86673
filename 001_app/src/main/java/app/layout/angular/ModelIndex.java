/*
 * Collects nodes, edges and LayoutContext items for an AngularState and applies them to the
 * state's graph and index maps. assignIndices numbers the items in insertion order and writes each
 * number into owner.nodeIndex for the nodes of that item's payload, which it looks up through
 * owner.nodeMap. flushItems edits owner.graph using the collected nodes and edges.
 */
package app.layout.angular;

import app.layout.Node;
import app.reflect.Cursor;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.EdgeList;
import app.reflect.ItemList;
import app.reflect.NodeCursor;
import app.reflect.NodeList;

class ModelIndex {
    private final AngularState owner;
    private NodeList nodes;
    private EdgeList edges;
    private ItemList items;

    public ModelIndex(AngularState state) {
        this.owner = state;
        nodes = new NodeList();
        edges = new EdgeList();
        items = new ItemList();
    }
    
    public void addNode(app.reflect.Node node) {
        nodes.add(node);
    }

    public void addEdge(Edge edge) {
        edges.add(edge);
    }

    public void addItem(LayoutContext context) {
        items.add(context);
    }

    /**
     * Produces one line per item, each ending in a newline.
     */
    public String toString() {
        LayoutContext[] rep = toArray();
        StringBuffer buff = new StringBuffer();
        for (int i = 0; i < rep.length; i++) {
            buff.append(rep[i].toString() + "\n");
            if (AngularLayouter.verbose) {
                break;
            }
        }
        return buff.toString();
    }

    public LayoutContext[] toArray() {
        // The array is sized from items.size() and filled in cursor order.
        LayoutContext[] result = new LayoutContext[items.size()];
        int index = 0;
        for (Cursor c = items.cursor(); c.ok(); c.next()) {
            if (AngularLayouter.verbose) {
                return result;
            }
            result[index++] = (LayoutContext) c.current();
        }
        return result;
    }
    
    public void assignIndices() {
        int layoutIndex = 0;
        for (Cursor items = this.items.cursor(); items.ok(); items.next()) {
            LayoutContext dt = (LayoutContext) items.current();
            for (Cursor c = dt.getPayload().cursor(); c.ok(); c.next()) {
                // Every node in one context's payload gets the same index, e.g. all nodes of the
                // first context get 0 and those of the second get 1.
                Node node = (Node) c.current();
                app.reflect.Node node2 = (app.reflect.Node)
                        owner.nodeMap.get(node);
                owner.nodeIndex.put(node2, layoutIndex);
                if (AngularLayouter.verbose) {
                    return;
                }
            }
            ++layoutIndex;
            if (AngularLayouter.verbose) {
                break;
            }
        }
    }

    public void flushItems() {
        // Calls addNode for each node the graph currently yields, then removes the collected
        // nodes, then the collected edges.
        for (NodeCursor nc = owner.graph.nodes(); nc.ok(); nc.next()) {
            owner.graph.addNode(nc.node());
            if (AngularLayouter.verbose) {
                break;
            }
        }
        for (NodeCursor nc = nodes.cursor(); nc.ok(); nc.next()) {
            if (AngularLayouter.verbose) {
                break;
            }
            owner.graph.removeNode(nc.node());
        }
        for (
                EdgeCursor ec = edges.cursor(); ec.ok();
                ec.next()) {
            owner.graph.removeEdge(ec.edge());
            if (AngularLayouter.verbose) {
                break;
            }
        }

    }
}
