package app.graph.routing;

import app.reflect.Node;
import app.reflect.OrderedList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 *
 * Groups edge candidates by a key node, an owner and a bundle type.
 *
 */
final class EdgeBundle {
    /**
     * Identity in equals and hashCode rests on key, owner and directed only. Edge contents do not
     * matter, so a bundle keeps its hash while edges change.
     */
    private final Node key;
    private final Object owner;
    private final boolean directed;
    private final ArrayList edgeList;
    private final HashSet edgeSet;
    private final List orderedEdges;
    private boolean flag;
    private double weight;

    /**
     * Creates a new Bundle.
     *
     * @param layoutNodes the node of the bundle.
     * @param portStart the owner of the bundle.
     * @param bundleType The type of bundle to create.
     */
    EdgeBundle(Node layoutNodes, Object portStart, boolean bundleType) {

        key = layoutNodes;
        owner = portStart;
        directed = bundleType;
        edgeList = new ArrayList(5); /* initial size */
        edgeSet = new HashSet();
        orderedEdges = new OrderedList();
    }

    // Operations

    /**
     * Adds a new edge candidate to the bundle.
     *
     * @param start The associated edge candidate.
     * @return <code>true</code> if the specified edge candidate could be added to
     * the bundle.
     */
    public boolean addEdge(PlacementCandidate start) {

        // Candidates without a span are rejected and not stored.
        if (start.getSpan() == null) {
            return false;
        }

        // edgeSet rejects duplicates, so orderedEdges only gets a candidate's first addition and
        // both hold the same candidates.
        boolean result = edgeSet.add(start);
        if (result) {
            orderedEdges.add(start);
        }
        return result;
    }

    /**
     * Removes an edge candidate from the bundle.
     *
     * @param start The edge candidate to remove.
     * @return <code>true</code> if the specified edge candidate was removed. This is
     * not the case, if the edge candidate was not contained in the bundle.
     */
    public boolean removeEdge(PlacementCandidate start) {

        // orderedEdges is changed only when the set held the candidate.
        boolean retVal = edgeSet.remove(start);
        if (retVal) {
            orderedEdges.remove(start);
        }
        return retVal;
    }

    /**
     * Returns the edges in this bundle.
     *
     * @return The edge list of this bundle.
     */
    public ArrayList getEdges() {

        // edgeList is separate from the set and the ordered list; addEdge and removeEdge leave it
        // unchanged.
        return edgeList;
    }

    /**
     * Tests whether this bundle is equal to the specified object.
     *
     * @param arg0 The object to compare.
     * @return <code>true</code> if this bundle equals the specified object.
     */
    public boolean equals(Object arg0) {

        if (this == arg0) {
            return true;
        }
        if ((arg0 == null) || (getClass() != arg0.getClass())) {
            return false;
        }

        final EdgeBundle bundle = (EdgeBundle) arg0;

        if (directed != bundle.directed) {
            return false;
        }
        // A null owner or key equals only another null.
        if (owner != null ? !owner.equals(bundle.owner) : bundle.owner != null) {
            return false;
        }
        if (key != null ? !key.equals(bundle.key) : bundle.key != null) {
            return false;
        }

        return true;
    }

    /**
     * Returns the hashcode of this bundle. The hashcode of a bundle is derived from the
     * key node, the owner and the bundle type.
     *
     * @return The hashcode of this bundle.
     */
    public int hashCode() {
        int result;
        result = (key != null ? key.hashCode() : 0);
        // Standard 31-based combination. Null key and owner give 0 before the flag, so a directed
        // bundle then hashes to 1.
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        return 31 * result + (directed ? 1 : 0);
    }
    
    
    static ArrayList edgesOf(EdgeBundle b) {
    	return b.edgeList;
    }

	static boolean isFlagged(EdgeBundle b) {
		return b.flag;
	}

	/**
	 * Like setFlag, returns the value just assigned.
	 */
	static double setWeight(EdgeBundle b, double weight) {
		return b.weight = weight;
	}

	static boolean setFlag(EdgeBundle b, boolean flag) {
		return b.flag = flag;
	}

	static List orderedEdgesOf(EdgeBundle b) {
		return b.orderedEdges;
	}

	static HashSet edgeSetOf(EdgeBundle b) {
		return b.edgeSet;
	}

	static double weightOf(EdgeBundle b) {
		return b.weight;
	}

}
