package layout.routing;

import app.reflect.Node;
import app.reflect.NodeList;
import graph.geom.Pair;
import app.graph.LayoutGraph;

/**
 * The CenterPlacer lays out an abstract tree of the parent and its children
 * and places the children in the resulting range.
 */
class CenterPlacer extends NodePlacer
{

    /**
     * @return Returns the edgeStyle.
     */
    public EdgeStyle getEdgeStyle()
    {
        return edgeStyle;
    }

    /**
     * @param edgeStyle The edgeStyle to set.
     */
    public void setEdgeStyle( EdgeStyle edgeStyle )
    {
        this.edgeStyle = edgeStyle;
    }

    //the style used for the abstract tree layout
    private EdgeStyle edgeStyle;

    //ref to context(concurrency not planned)
    private PlacementContext layoutContext;

    /**
     * @see NodePlacer#placeChildren(Node, Profile, Profile, Profile[], PlacementContext)
     */
    public void placeChildren( Node parent, Profile topProfile,
                               Profile bottomProfile, Profile[] subContours,
                               PlacementContext context )
    {
        do {
            // Kept in a field and overwritten on every call, so one instance cannot serve
            // overlapping calls.
            this.layoutContext = context;

            //sub contour layouting: build an abstract parent node, link a node for each child,
            //lay it out and read the resulting range
            final LayoutGraph abstractPlacerLayoutGraph = new LayoutGraph();
            Node facadeForParentTopContour;
            {
                facadeForParentTopContour = abstractPlacerLayoutGraph.createNode();
                abstractPlacerLayoutGraph.setNodeLayout( facadeForParentTopContour, context
                        .createLayout( context.getBounds( parent ) ) );
                // No comparator is passed; with ready set and none registered for the parent, the
                // children keep their order.
                applyComparator( context, parent, null );
            }

            {
                //link
                final Node[] children = new NodeList( parent.successors() ).toNodeArray();
                for (int i = 0; i < children.length; i++) {
                    final Node child = children[i];
                    Pair placerBounds = context.getPlacerBounds( child );
                    // Children without placer bounds fall back to their plain bounds.
                    if (placerBounds == null) {
                        placerBounds = context.getBounds( child );
                    }
                    Node facadeForChildTopContour = abstractPlacerLayoutGraph
                            .createNode();
                    abstractPlacerLayoutGraph.setNodeLayout( facadeForChildTopContour, context
                            .createLayout( placerBounds ) );
                    //setAsChildContour
                    abstractPlacerLayoutGraph.createEdge( facadeForParentTopContour,
                            facadeForChildTopContour );

                }
            }

            //execute subLayout
            {
                EdgeFilter abstractTreeOverlapLayouter = new EdgeFilter();
                // A default edge style is used until one is set.
                abstractTreeOverlapLayouter.setEdgeStyle( edgeStyle == null ? new DefaultEdgeStyle() : edgeStyle );
                abstractTreeOverlapLayouter.doLayout( abstractPlacerLayoutGraph );
            }

            {
                Pair returnValsWithoutOverlap =
                        context.toPair( abstractPlacerLayoutGraph.getBoundingBox() );

                int minRequiredWidth = context.getRequiredWidth( parent );//givensize

                int finalX1;
                int finalX2;

                // Both ends are capped at the required width minus one. Example: required width 10
                // and a box of (4, 12) give the range 4 to 9.
                int min = Math.min( minRequiredWidth - 1, returnValsWithoutOverlap.first );
                int max = Math.min(  minRequiredWidth - 1,
                        returnValsWithoutOverlap.second );

                // finalX1 becomes leftPos and finalX2 rightPos of placeRange, with the bottom
                // profile as the left nodes; the offsets stored afterwards are in the order
                // finalX2, finalX1.
                finalX1 = min;
                finalX2 = max;
                //that is the range the current node will be placed
                placeRange( finalX1, finalX2, bottomProfile, topProfile,
                        subContours );
                //return the wanted offsets
                context.setOffsets( parent, new Pair( finalX2, finalX1 ) );
            }
            break;
        } while (false);
    }

    public void applyPlacement( Node parent, Pair contours, PlacementContext context )
    {
        // Only records this placer's gap for the parent; the contours are not used.
        context.setGap( parent, getGap() );
    }

    /**
     * @see NodePlacer#getGap()
     */
    public int getGap()
    {
        return 6;
    }
}
