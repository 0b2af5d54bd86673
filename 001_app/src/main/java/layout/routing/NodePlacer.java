package layout.routing;

import app.reflect.DataMap;
import app.reflect.Node;
import graph.geom.Pair;

import java.util.Comparator;

/**
 * Node placers position the children of a node within the given profiles.
 */
abstract class NodePlacer
{
    //if set, children are only sorted when a comparator is registered for the parent
    private boolean ready = false;

    //these should point to the left or right section in profile..
    int leftIndex = 0;
    /**
     * Both indexes point into subContours, so that array needs at least two entries.
     */
    int rightIndex = 1;

    /**
     * @return Returns the ready flag.
     */
    public boolean getReady()
    {
        return this.ready;
    }

    /**
     * @param busReady The ready flag to set.
     */
    public void setReady( boolean busReady )
    {
        this.ready = busReady;
    }

    /**
     * Uses the contours given and places the children.
     *
     * @param parent
     * @param topProfile
     * @param bottomProfile
     * @param subContours
     * @param context
     */
    abstract void placeChildren( Node parent, Profile topProfile,
                                 Profile bottomProfile, Profile[] subContours,
                                 PlacementContext context );

    protected void applyComparator( PlacementContext context, Node parent, Comparator comparator )
    {
        DataMap longEdges = context.getComparators();
        Comparator registered = longEdges != null && longEdges.get( parent ) != null
                ? (Comparator) longEdges.get( parent ) : null;
        // The registered comparator only decides whether to sort; the sort always uses the
        // comparator passed in.
        if (registered == null && getReady()) {
            return;//don't care
        }
        context.getSorter().sort( parent, null, comparator );

    }

    /**
     * Sets the gap for the levels of both profiles that lie beyond the given positions.
     */
    public void placeRange( int leftPos, int rightPos, Profile leftNodes,
                            Profile rightNodes, Profile[] subContours )
    {
        {
            // Each loop starts at the other position and stops at the first level whose value is
            // not above its own limit. Example: leftPos 3, rightPos 1 and leftNodes [9, 9, 2] set
            // level 1 to 3 and stop at level 2.
            int i = rightPos;

            for (; i < leftNodes.size() && leftPos < leftNodes.get( i ); i++) {
                subContours[leftIndex].set( i, getGap() );
                leftNodes.set( i, Math.min( leftPos, leftNodes.get( i ) ) );
            }

            for (i = leftPos; i < rightNodes.size() && rightPos < rightNodes.get( i ); i++) {
                subContours[rightIndex]
                        .set( i, getGap() );
                rightNodes.set( i, Math.min( rightPos, rightNodes.get( i ) ) );
            }
        }

    }

    abstract void applyPlacement( Node parent, Pair pair, PlacementContext context );

    //the delta gap between two nodes (layout nodes!), we are planning on: see sub impl

    abstract int getGap();
}
