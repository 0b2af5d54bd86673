/*
 * Callback that acts on a single GraphNode. Each LayoutConfig holds one, under the NodeVisitor
 * key.
 */
package app.connector;

public interface NodeVisitor
{
    void visit(GraphNode node);
}
