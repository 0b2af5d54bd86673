package layout.routing;

import app.reflect.Node;
import graph.util.MapAdapter;

/**
 * A map that returns the layout node representation of
 * a node.
 */
class NodeLookup extends MapAdapter
{

    private final EdgeFilter filter;

    NodeLookup( EdgeFilter filter )
    {
        this.filter = filter;
    }

    /**
     * Holds no entries; each lookup asks the filter and needs a Node key.
     */
    public Object get( final Object key )
    {
        return filter.getLayoutNode( (Node) key );
    }
}
