package app.graph.routing;

import app.graph.Side;
import app.graph.SidedItem;
import app.util.Comparisons;
import java.util.Comparator;

/**
 * orders items by the rank of their side.
 */
class SideComparator implements Comparator
{
private final boolean mirrored;

/**
 * creates the comparator; the flag reverses the ranks of the outer sides.
 */
SideComparator(boolean mirrored)
{
this.mirrored=mirrored;
}

/** compares two items by the rank of their sides. */
public int compare(Object left, Object right)
{
int o1=sideRank(((SidedItem)left).getSide());
int o2=sideRank(((SidedItem)right).getSide());
return Comparisons.compare(o1,o2);
}

/** returns the rank of a side, from 0 to 4. */
private int sideRank(Side side)
{
// Ranks: leading 0, near leading 1, any other side 2, near trailing 3, trailing 4. mirrored swaps
// 0 with 4 and 1 with 3 and leaves 2 in place.
if(side.isLeading())
return mirrored ? 4 : 0;
else if(side.isNearLeading())
return mirrored ? 3 : 1;
else if(side.isNearTrailing())
return mirrored ? 1 : 3;
else if(side.isTrailing())
return mirrored ? 0 : 4;
else
return 2;
}
}
