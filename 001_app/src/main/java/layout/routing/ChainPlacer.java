package layout.routing;

import app.reflect.Node;
import app.reflect.NodeList;
import graph.geom.Pair;

/**
 * Places the children of a common parent next to each other and derives the gap
 * from their total width.
 */
class ChainPlacer extends NodePlacer
{
    /**
     * Takes the bounds of all children to determine the total width and the maximum height
     * of each pair of children, computes the gap and places the range.
     *
     * @param parent
     * @param topContour
     * @param bottomContour
     * @param subConts
     * @param context
     */
    public void placeChildren( Node parent, Profile topContour,
                               Profile bottomContour, Profile[] subConts,
                               PlacementContext context )
    {
        do {
            int width = 0;//total width
            int height = 0;//max sub height
            int subHeight = 0;//current sub height
            int childWidth = 0;//width of the last child
            int gap;
            final Node[] children = new NodeList( parent.successors() ).toNodeArray();
            Pair nextBox;
            for (int i = 0; i < children.length; i++) {
                final Node child = children[i];
                nextBox = context.getBounds( child );
                width += nextBox.getFirst();
                childWidth = nextBox.getFirst();
                // Children are taken in pairs (0,1), (2,3) and so on; at the start of each pair
                // the previous pair's summed height goes into the maximum.
                if (i % 2 == 0) {
                    height = Math.max( height, subHeight );
                    subHeight = 0;
                }
                subHeight += nextBox.getSecond();
            }
            height = Math.max( height, subHeight );

            //set the children..
            final Pair parentBox = context.getBounds( parent );
            // Example: widths 3, 4, 5 give width 12 and gap 6, the last width 5 raises it to 10,
            // then the parent width is added. With no children childWidth stays 0 and no
            // rounding is done.
            gap = (int) Math.ceil( width * 0.5 );//half of width is maximal gap
            //round up to a multiple of the last child's width
            while (childWidth != 0 && gap % childWidth != 0) {
                gap++;
            }
            //but the parent should still be placeable
            gap += parentBox.getFirst();
            // Nothing is placed when the gap reaches the size of the bottom contour.
            if (gap < bottomContour.size())
                placeRange( gap, height, bottomContour, topContour, subConts );
            break;
        } while (false);

    }

    public void applyPlacement( Node parent, Pair contour, PlacementContext context )
    {
    }

    /**
     * @see NodePlacer#getGap()
     */
    public int getGap()
    {
        return 2;
    }
}
