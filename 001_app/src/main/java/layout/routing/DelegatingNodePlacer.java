package layout.routing;

import app.reflect.DataMap;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Node;
import app.reflect.NodeList;
import app.reflect.EdgeMap;
import app.graph.LayoutGraph;

/**
 * Places the children of a node on two sides of the node. The side of a child is read from
 * the data provider registered with LEFT_RIGHT_DPKEY, or else the out edges are split in half.
 */
public class DelegatingNodePlacer extends AbstractLayouter
{
    private final EdgeStyle leftPlacer;
    private final EdgeStyle rightPlacer;
    /**
     * Starts as MODE_LEFT, the byte default, until setMode changes it.
     */
    private byte mode;
    public static final byte MODE_LEFT = 0;
    public static final byte MODE_RIGHT = 1;

    /**
     * Key of the graph data provider that gives each child a side; it must match the key the
     * provider is registered with.
     */
    public static final Object LEFT_RIGHT_DPKEY =
            "y.layout.tree.DelegatingNodePlacer.LEFT_RIGHT_DPKEY";

    //------------------------------------------------------------------------------------------
    //---------------------------Construction & Setup-------------------------------------------
    //------------------------------------------------------------------------------------------

    /**
     * Creates a new instance of DelegatingNodePlacer.
     *
     * @param settings
     * @param left     The style returned by getLeftPlacer().
     * @param right    The style returned by getRightPlacer().
     */
    public DelegatingNodePlacer( final LayoutSettings settings, final EdgeStyle left,
                                 final EdgeStyle right )
    {
        super( settings );

        this.leftPlacer = left;
        this.rightPlacer = right;
    }

    /**
     * See overall implementation in placeNodes method.
     *
     * @see #placeNodes(DataMap, DataMap, LayoutGraph, Node, byte)
     */
    protected byte getPortOffset( final Node root )
    {
        // Layout runs through placeNodes; reaching this hook is an error.
        throw new IllegalStateException( "Should not reach" );
    }

    /**
     * See overall implementation in placeNodes method.
     *
     * @see #placeNodes(DataMap, DataMap, LayoutGraph, Node, byte)
     */
    protected EdgeLayout2 layoutSubtree( final Node subgraph, final byte portOffset )
    {
        throw new IllegalStateException( "Should not reach" );
    }

    /**
     * See overall implementation in placeNodes method.
     *
     * @see #placeNodes(DataMap, DataMap, LayoutGraph, Node, byte)
     */
    public BranchLayout createPlacement(
            final EdgeFilter filter,
            final LayoutGraph layoutGraph,
            final Node graph )
    {
        return new DelegatingBranchLayout( this, layoutGraph, graph );
    }

    /**
     * See overall implementation in placeNodes method.
     *
     * @see #placeNodes(DataMap, DataMap, LayoutGraph, Node, byte)
     */
    public void assignBranches( Node graph, EdgeMap portAssignments )
    {
    }

    /**
     * Returns the stored layout for a node without children. Otherwise the
     * children of the right group and of the left group are moved next to the
     * bounds of the root layout, depending on the current mode, and added to it.
     */
    public NodeLayout placeNodes(
            DataMap subgraphNodes,
            DataMap rootNodes,
            LayoutGraph graph,
            Node root,
            byte rootOffset )
    {
        // A leaf returns its stored layout unchanged and leaves the fields from the previous call
        // in place.
        if (root.outDegree() == 0) {
            return (NodeLayout) subgraphNodes.get( root );
        }

        // These fields hold the state of the most recent call only.
        this.layouts = subgraphNodes;

        this.layoutGraph = graph;

        EdgeLayout2 nodeLayout = createNodeLayout( root );

        // Gets the bounds of the nodelayout assigned to the node.
        Bounds bounds = nodeLayout.getBounds();
        // Read before any child is added, so every child is positioned against the root bounds
        // alone, not against children placed earlier; children of one group share one anchor.
        double minX = bounds.getMinX();
        double minY = bounds.getMinY();
        double maxX = bounds.getMaxX();
        double maxY = bounds.getMaxY();
        double centerX = bounds.getCenterX();
        double centerY = bounds.getCenterY();

        // Right nodes are added to the layout before left nodes.
        NodeList rightNeighbors = getRightNodes( root, graph );
        NodeList leftNeighbors = getLeftNodes( root, graph );

        int currentIndex = 0;

        for (; currentIndex < rightNeighbors.size(); currentIndex++) {
            Node sourceNode = (Node) rightNeighbors.get( currentIndex );
            EdgeLayout2 childLayout = getNodeLayout( sourceNode );
            // A second layout of the child, used only to read its offsets.
            EdgeLayout2 copiedChildLayout = createNodeLayout( sourceNode );

            try {
                // x is minX minus the child's max X offset: minX 100 and an offset of 30 give 70.
                // The other mode does the same on the y axis with minY.
                if (mode == MODE_LEFT) {
                    //Placement at x=minX and vertical center of rootLayout.
                    childLayout.setX( minX + (-copiedChildLayout.getMaxXOffset()) );
                    childLayout.setY( centerY + (-copiedChildLayout.getCenterYOffset()) );
                } else {
                    //Placement at x=center and y=min. point of rootLayout.
                    childLayout.setX( centerX + -copiedChildLayout.getCenterXOffset() );
                    childLayout.setY( minY + -copiedChildLayout.getMaxYOffset() );
                }

                nodeLayout.add( childLayout );
            } catch (final IllegalStateException e) {
                throw e;
            }
        }

        currentIndex = 0;

        for (; currentIndex < leftNeighbors.size(); currentIndex++) {
            Node sourceNode = (Node) leftNeighbors.get( currentIndex );
            EdgeLayout2 childLayout = getNodeLayout( sourceNode );
            EdgeLayout2 copiedChildLayout = createNodeLayout( sourceNode );

            try {
                // Mirrors the right group with min offsets instead of max, so the child's near
                // side is set against maxX or maxY.
                if (mode == MODE_LEFT) {
                    //Placement at x=max. point of rootLayout and vertical center of rootLayout.
                    childLayout.setX( maxX + -copiedChildLayout.getMinXOffset() );
                    childLayout.setY( centerY + -copiedChildLayout.getCenterYOffset() );
                } else {
                    //Placement at x=center of rootLayout and max. y point of rootLayout.
                    childLayout.setX( centerX + -copiedChildLayout.getCenterXOffset() );
                    childLayout.setY( maxY + -copiedChildLayout.getMinYOffset() );
                }

                nodeLayout.add( childLayout );
            } catch (final IllegalStateException e) {
                throw e;
            }
        }

        // Called once after both groups are added, before conversion.
        nodeLayout.finish();
        return nodeLayout.toNodeLayout();
    }

    //------------------------------------------------------------------------------------------
    //--------------------------------------Helper----------------------------------------------
    //------------------------------------------------------------------------------------------

    /**
     * Returns the list of children hanging to the left.
     * Key based data is used for the separation if present.
     */
    protected NodeList getLeftNodes( Node root, LayoutGraph subgraph )
    {
        NodeList list = new NodeList();

        final DataMap flags = subgraph.getDataMap( LEFT_RIGHT_DPKEY );
        if (flags == null) {
            //the remaining out edges, from the last one backwards
            int rightCount = root.outDegree() / 2;
            int leftCount = root.outDegree() - rightCount;
            int total = 0;
            for (Edge current = root.lastOutEdge();
                 current != null && total < leftCount;
                 current = current.prevOutEdge(), total++) {
                list.add( current.target() );
            }
        } else {
            // Children flagged false go left; addFirst leaves them in reverse edge order, like the
            // split without a provider.
            for (EdgeCursor ec = root.outEdges(); ec.ok(); ec.next()) {
                Edge current = ec.edge();
                try {
                    if (!flags.getBool( current.target() )) {
                        list.addFirst( current.target() );
                    }
                } catch (final IllegalStateException e) {
                    throw e;
                }
            }
        }

        return list;
    }

    /**
     * Returns the list of children hanging to the right.
     * Key based data is used for the separation if present.
     */
    protected NodeList getRightNodes( Node root, LayoutGraph subgraph )
    {
        NodeList list = new NodeList();

        final DataMap flags = subgraph.getDataMap( LEFT_RIGHT_DPKEY );
        if (flags == null) {
            //the first half of the out edges
            int total = root.outDegree() / 2;
            int count = 0;
            for (Edge current = root.firstOutEdge(); current != null && count < total; current = current.nextOutEdge(), count++) {
                list.add( current.target() );
            }
        } else {
            for (EdgeCursor ec = root.outEdges(); ec.ok(); ec.next()) {
                Edge current = ec.edge();
                try {
                    // Children flagged true go right, kept in edge order.
                    if (flags.getBool( current.target() )) {
                        list.add( current.target() );
                    }
                } catch (final IllegalStateException e) {
                    throw e;
                }
            }
        }

        return list;
    }

    //------------------------------------------------------------------------------------------
    //---------------------------------------Misc-----------------------------------------------
    //------------------------------------------------------------------------------------------

    /**
     * Changes the mode, Left or right.
     */
    public void setMode( final byte mode )
    {
        try {
            // Only MODE_LEFT and MODE_RIGHT are accepted; any other value throws
            // IllegalArgumentException and leaves the mode unchanged.
            switch (mode) {
                case MODE_LEFT:
                case MODE_RIGHT:
                    this.mode = mode;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (final IllegalStateException e) {
            throw e;
        }
    }

    /**
     * Returns the current mode, Left or right.
     */
    public byte getMode()
    {
        return mode;
    }

    /**
     * The edge style given as the right placer.
     *
     * @see #setMode(byte)
     */
    public EdgeStyle getRightPlacer()
    {
        return rightPlacer;
    }

    /**
     * The edge style given as the left placer.
     *
     * @see #setMode(byte)
     */
    public EdgeStyle getLeftPlacer()
    {
        return leftPlacer;
    }

    /**
     * Static access to the styles for classes in this package that hold a placer.
     */
    static EdgeStyle leftPlacerOf( DelegatingNodePlacer placer )
    {
        return placer.leftPlacer;
    }

    static EdgeStyle rightPlacerOf( DelegatingNodePlacer placer )
    {
        return placer.rightPlacer;
    }
}
