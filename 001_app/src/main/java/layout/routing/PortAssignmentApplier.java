/*
 * Wraps a port assignment so that ports are assigned on a target node and then on each node that
 * the port model's node map lists for that target. Every step re-reads the port model through the
 * host's layouter, which supplies the node map, the hider and the dummy nodes. The mapped nodes,
 * and any nodes mapped to dummies at the target's first in-edge source and out-edge targets, are
 * shown before assignment. Afterwards those lists are hidden, and the dummies and the target are
 * shown again.
 */
package layout.routing;

import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.NodeList;
import app.reflect.EdgeMap;
import app.geom.Point;
import app.graph.LayoutGraph;

//------------------------------------------------------------------------------------------
//------------------------------Wrapper-----------------------------------------------------
//------------------------------------------------------------------------------------------

class PortAssignmentApplier implements PortAssignment
{
    private final PortAssignment portAssignment;
    /**
     * Optional map whose entry for the target is saved into the host's port assignment map and
     * then replaced, so the host keeps the value it held before.
     */
    private final EdgeMap portAssignmentDataProvider;
    private final PortConstrainer host;

    PortAssignmentApplier( final PortConstrainer host, final PortAssignment delegate, final EdgeMap pad )
    {
        this.host = host;
        this.portAssignment = delegate;
        this.portAssignmentDataProvider = pad;
    }

    /**
     * Delegates to the port assignment if it is a side port assignment in mode 1, otherwise
     * applies a side port assignment in mode 0 and, if a data provider is given, stores its value
     * and replaces it. Then assigns the ports of the nodes mapped to the target and gives
     * the edges at each of them the same end points.
     */
    public void applyPort( LayoutGraph parent, final Node target )
    {
        // Only a SidePortAssignment in mode 1 is used on the target itself; any other delegate,
        // including other modes, is replaced here by a fresh mode 0 side assignment.
        if (!(portAssignment instanceof SidePortAssignment)
                || ((SidePortAssignment) portAssignment).getMode() != 1) {
            new SidePortAssignment( (byte) 0 ).applyPort( parent, target );
            if (portAssignmentDataProvider != null) {
                // The old entry is copied out before the set below overwrites it.
                PortConstrainer.getPortAssignmentMap( host )
                        .set( target,
                                portAssignmentDataProvider.get( target ) );
                portAssignmentDataProvider
                        .set( target, new SidePortAssignment( (byte) 0 ) );
            }
        } else {
            portAssignment.applyPort( parent, target );
        }

        // The cast requires the node map to hold a NodeList for the target.
        final NodeList inNodes = (NodeList) PortUtil
                .getNodeMap( PortModels.getModel( PortConstrainer.getLayouter( host ) ) )
                .get( target );
        // Shown before any assignment so the mapped nodes take part in it.
        PortUtil.getHider( PortModels.getModel( PortConstrainer.getLayouter( host ) ) ).show( inNodes, true );
        //must apply for all source
        {
            final NodeList outSeedNodes = new NodeList();
            // Reads target.firstInEdge(), so the target needs at least one in-edge here.
            final Node synthSource = PortUtil.getDummyNode( PortModels
                    .getModel( PortConstrainer.getLayouter( host ) ), target.firstInEdge().source(), false );
            // Only a dummy that has its own mapping contributes nodes; outSeedNodes stays empty
            // otherwise and the restore step below is skipped.
            if (PortUtil.getNodeMap( PortModels.getModel( PortConstrainer.getLayouter( host ) ) ).containsKey( synthSource )) {
                outSeedNodes.appendAll( (NodeList) PortUtil
                        .getNodeMap( PortModels.getModel( PortConstrainer.getLayouter( host ) ) )
                        .get( synthSource ) );
                PortUtil.getHider( PortModels.getModel( PortConstrainer.getLayouter( host ) ) )
                        .show( outSeedNodes, true );
            }
            final NodeList outTargetNodes = new NodeList();
            final NodeList synthNodes = new NodeList();
            {
                // One dummy per out-edge target is collected in synthNodes, even when it has no
                // mapping, so every one of them is shown again during the restore.
                for (EdgeCursor ec = target.outEdges(); ec.ok(); ec.next()) {
                    Edge current = ec.edge();
                    Node synth = PortUtil.getDummyNode( PortModels
                            .getModel( PortConstrainer.getLayouter( host ) ), current.target(), true );
                    synthNodes.add( synth );
                    if (PortUtil
                            .getNodeMap( PortModels.getModel( PortConstrainer.getLayouter( host ) ) )
                            .containsKey( synth )) {
                        outTargetNodes.appendAll( (NodeList) PortUtil.getNodeMap( PortModels
                                .getModel( PortConstrainer.getLayouter( host ) ) ).get( synth ) );
                    }
                }
                if (!outTargetNodes.isEmpty()) {
                    PortUtil
                            .getHider( PortModels.getModel( PortConstrainer.getLayouter( host ) ) )
                            .show( outTargetNodes, true );
                }
            }

            {
                //assign the ports of each mapped node and share the end points of its edges
                Node node;
                for (NodeCursor nc = inNodes.nodes(); nc.ok(); nc.next()) {
                    node = nc.node();
                    portAssignment.applyPort( parent, node );
                    // Both points are read after this node's ports are assigned. Every in-edge
                    // then gets the first in-edge's target point, and every out-edge gets the
                    // first out-edge's source point.
                    Point tarSrcPoint = parent.getTargetPoint( node.firstInEdge() );
                    Point srcTargetPoint = parent.getSourcePoint( node.firstOutEdge() );
                    for (EdgeCursor ec2 = node.inEdges(); ec2.ok(); ec2
                            .next()) {
                        parent.setTargetPoint( ec2.edge(), tarSrcPoint );
                    }
                    for (EdgeCursor ec2 = node.outEdges(); ec2.ok(); ec2
                            .next()) {
                        parent.setSourcePoint( ec2.edge(), srcTargetPoint );
                    }
                }
            }
            // Restores the in-edge side: the mapped nodes are hidden and the single dummy is shown
            // in their place.
            if (!outSeedNodes.isEmpty()) {
                PortUtil
                        .getHider( PortModels.getModel( PortConstrainer.getLayouter( host ) ) )
                        .hide( outSeedNodes );
                PortUtil
                        .getHider( PortModels.getModel( PortConstrainer.getLayouter( host ) ) )
                        .show(
                                synthSource, true );
            }
            // The same restore for the out-edge side, showing every dummy collected above.
            if (!outTargetNodes.isEmpty()) {
                PortUtil
                        .getHider( PortModels.getModel( PortConstrainer.getLayouter( host ) ) )
                        .hide( outTargetNodes );
                PortUtil
                        .getHider( PortModels.getModel( PortConstrainer.getLayouter( host ) ) )
                        .show(
                                synthNodes, true );
            }
        }
        // The mapped nodes of the target are hidden last, after all their edges have their points.
        PortUtil.getHider( PortModels.getModel( PortConstrainer.getLayouter( host ) ) ).hide( inNodes );
        PortUtil.getHider( PortModels.getModel( PortConstrainer.getLayouter( host ) ) ).show( target, true );

    }
}
