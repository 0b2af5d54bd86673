/*
 * Supplies the minimum and maximum size of each node. It is stored per LayoutConfig under the
 * SizeProvider key.
 */
package app.connector;

public interface SizeProvider {

    public app.geom.Size getMinimumSize(GraphNode graphnode);

    public app.geom.Size getMaximumSize(GraphNode graphnode);
}
