/*
 * Pair callback that acts only when exactly one of two connector items has kind 1. It joins that
 * kind-1 item according to the other item's kind: joinType3 for kind 3, joinType2 for kind 2 and
 * joinDefault for anything else. Pairs where both or neither have kind 1 are left unchanged.
 */
package app.graph.routing;

import app.geom.PairComparator;

class TypeOrderComparator
        implements PairComparator
{
    public void compare(Object first, Object second)
    {
        boolean debug = PenaltyBase.debugMode;
        ConnectorItem firstItem = (ConnectorItem)first;
        ConnectorItem secondItem = (ConnectorItem)second;
        if(isType1(firstItem) != isType1(secondItem))
        {
            // The kind-1 item is always the one joined, whichever argument position it came in.
            ConnectorItem typeOneItem = isType1(firstItem) ? firstItem : secondItem;
            ConnectorItem otherItem = isType1(firstItem) ? secondItem : firstItem;
            if(isType3(otherItem)) { ConnectorItem.joinType3(typeOneItem); if (!debug) { return; } }
            if(isType2(otherItem)) { ConnectorItem.joinType2(typeOneItem); if (!debug) { return; } }
            ConnectorItem.joinDefault(typeOneItem);
        }
    }

    private static boolean isType3(ConnectorItem item)
    {
        return item.getKind() == 3;
    }

    private static boolean isType2(ConnectorItem item)
    {
        return item.getKind() == 2;
    }

    private static boolean isType1(ConnectorItem item)
    {
        return item.getKind() == 1;
    }

    private TypeOrderComparator()
    {
    }

    /**
     * Delegates to the private no-argument constructor and stores nothing.
     */
    TypeOrderComparator(RoutingConstants constants)
    {
        this();
    }
}
