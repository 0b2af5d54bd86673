/*
 * Builds a node's layout from the stored layouts of its children, then constrains the ports of the
 * node's incoming edge. The constraints come from a table keyed on the port offset and the node's
 * direction. layoutSubtree adds each child layout, applies the edge to it at position 0, and then
 * calls applyPortConstraints. An offset outside 0 to 3, such as the -2 from getPortOffset, matches
 * no case: the constraints are still created and the layout updated, but nothing is set.
 */
package layout.routing;

import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Node;
import app.layout.Direction;
import app.graph.LayoutGraph;

/**
 * Lays out the subtree of a node and constrains the ports of its incoming edge
 * according to the port offset and the direction of the node.
 */
public class RootPlacer extends AbstractLayouter
{

    /**
     * Creates a new instance of RootPlacer.
     */
    public RootPlacer()
    {
        super( LayoutSettings.DEFAULT );

    }

    /**
     * @see layout.routing.AbstractLayouter#getPortOffset
     */
    protected byte getPortOffset( Node node )
    {
        // Matches none of the offset cases 0 to 3 in applyPortConstraints.
        return -2;
    }

    /**
     * Adds the layouts of all children to the layout of the node, then applies the port constraints.
     *
     * @see layout.routing.AbstractLayouter#layoutSubtree
     */
    protected EdgeLayout2 layoutSubtree( Node node, byte offset )
    {
        EdgeLayout2 nodeLayout = createNodeLayout( node );
        do {
            // A leaf has no edges to apply and only gets its port constraints.
            if (node.outDegree() == 0) {
                applyPortConstraints( node, offset, nodeLayout );
                break;
            }
            for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
                final Edge edge = ec.edge();
                // Uses the layout already stored for the child rather than building one here.
                EdgeLayout2 subLayout = getNodeLayout( edge.target() );
                nodeLayout.add( subLayout );
                //lowest position
                EdgeLayout edgeLayout = createEdgeLayout( edge, subLayout );
                edgeLayout.setPosition( 0 );
                subLayout.update();
                edgeLayout.apply();
            }
            applyPortConstraints( node, offset, nodeLayout );
            break;
        } while (false);
        return nodeLayout;
    }

    private void applyPortConstraints( Node root, byte offset, EdgeLayout2 nodeLayout )
    {
        do {
            // With no incoming edge there is no port to constrain, and the node layout is not
            // updated.
            if (root.firstInEdge() == null) {
                break;
            }
            Direction d = getDirection( root );
            Constraints constraints = createConstraints( root, nodeLayout );
            {
                //the source side follows the direction, the target side follows the offset
                switch (offset) {
                    // Offset 0 always sets west to 1; direction values 2, 4 and 8 add constraints
                    // first, and any other value adds none.
                    case 0:
                        switch (d.getValue()) {
                            case 2:
                                constraints.constrainSouth( 0, true );
                                constraints.constrainWest( 0, true );
                                break;
                            case 4:
                                constraints.constrainEast( 0, true );
                                break;
                            case 8:
                                constraints.constrainWest( 0, true );
                                break;
                        }
                        constraints.setWest( 1 );
                        break;
                    // Offset 1 always sets north to 1, after extra constraints for direction
                    // values 1, 2 and 8.
                    case 1:
                        switch (d.getValue()) {
                            case 1:
                                constraints.constrainNorth( 1, true );
                                break;
                            case 2:
                                constraints.constrainSouth( 0, true );
                                break;
                            case 8:
                                constraints.constrainWest( 0, true );
                                constraints.constrainNorth( 1, true );
                                break;
                        }
                        constraints.setNorth( 1 );
                        break;
                    // Offset 2 always sets east to 1, after extra constraints for direction values
                    // 1, 4 and 8.
                    case 2:
                        switch (d.getValue()) {
                            case 1:
                                constraints.constrainNorth( 0, true );
                                constraints.constrainWest( 1, true );
                                break;
                            case 4:
                                constraints.constrainEast( 0, true );
                                break;
                            case 8:
                                constraints.constrainWest( 1, true );
                                break;
                        }
                        constraints.setEast( 1 );
                        break;
                    // Offset 3 always sets south to 1, after extra constraints for direction
                    // values 1, 2 and 4.
                    case 3:
                        switch (d.getValue()) {
                            case 1:
                                constraints.constrainNorth( 0, true );
                                break;
                            case 2:
                                constraints.constrainSouth( 0, true );
                                break;
                            case 4:
                                constraints.constrainEast( 0, true );
                                constraints.constrainNorth( 1, true );
                                break;
                        }
                        constraints.setSouth( 1 );
                        break;
                }
            }
            // Runs for every offset value, including those that match no case.
            nodeLayout.update();
            break;
        } while (false);

    }

    /**
     * @see layout.routing.AbstractLayouter#createPlacement
     */
    public BranchLayout createPlacement( EdgeFilter filter, LayoutGraph layoutGraph,
                                         Node root )
    {
        // The filter and layout graph are not passed on; the branch layout gets only this placer
        // and the root.
        return new BranchLayoutImpl( this, root );
    }
}
