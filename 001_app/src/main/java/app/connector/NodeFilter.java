/*
 * Adapts a NodeFilterHost to the ObjectFilter interface, passing the fixed RouteRequest to the
 * host together with each candidate.
 */
package app.connector;

import app.reflect.Node;

class NodeFilter implements app.util.ObjectFilter
{
    private final RouteRequest graph;

    private final NodeFilterHost host;

    NodeFilter(NodeFilterHost policy, RouteRequest g)
    {
        host = policy;
        graph = g;
    }

    public boolean accept(Object node)
    {
        // Non-Node candidates throw ClassCastException.
        return host.accept(graph, (Node)node);
    }
}
