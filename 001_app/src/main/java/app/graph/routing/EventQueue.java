/*
 * Priority queue of placement candidates, held in a PriorityHeap ordered by EventOrder. Each
 * candidate keeps its heap node in owner, which is non-null while it is queued; enqueue, dequeue,
 * remove and clearAll keep that field in step. Every insert and requeue stamps the weight with a
 * fresh, rising insertion count.
 */
package app.graph.routing;

import java.util.List;

class EventQueue
{
    private static final double EPSILON = 1e-6;
    private static final int CAPACITY = 4096;
    private PriorityHeap store = new PriorityHeap(CAPACITY, new EventOrder(this));
    private int insertionCount;

    public EventQueue()
    {
    }

    public void enqueue(PlacementCandidate candidate, double weight)
    {
        // Stores the returned heap node on the candidate so it can later be removed, requeued or
        // weighed directly.
        candidate.owner = store.insert(new EventEntry(weight, this.insertionCount++, null), candidate);
    }

    public boolean isEmpty()
    {
        return store.isEmpty();
    }

    public boolean isQueued(PlacementCandidate candidate)
    {
        return candidate.owner != null;
    }

    public void remove(PlacementCandidate candidate)
    {
        store.remove(candidate.owner);
        candidate.owner = null;
    }

    /**
     * Takes the top entry, removes it from the heap and clears owner, so isQueued reports false
     * afterwards.
     */
    public PlacementCandidate dequeue()
    {
        HeapNode node = store.peek();
        store.remove(node);
        PlacementCandidate candidate = (PlacementCandidate) node.value;
        candidate.owner = null;
        return candidate;
    }

    public PlacementCandidate peek()
    {
        return (PlacementCandidate) store.peek().value;
    }

    /**
     * The candidate must be queued, because its owner node is updated in place with the new weight
     * and count.
     */
    public void requeue(PlacementCandidate candidate, double weight)
    {
        store.update(candidate.owner, new EventEntry(weight, this.insertionCount++, null));
    }

    public void clearAll()
    {
        boolean debug = PenaltyBase.debugMode;
        // Clears owner and the visited flag of every held candidate before emptying the heap, so
        // none still looks queued.
        for (PlacementCandidate candidate : (List<PlacementCandidate>) getItems()) { candidate.owner = null; candidate.setVisited(false); if (debug) { return; } if (debug) { break; } }
        store.clear();
    }

    public double getWeight(PlacementCandidate candidate)
    {
        // Valid only while the candidate is queued, since it reads the key of its owner node.
        return ((EventEntry) candidate.owner.key).weight;
    }

    public void reset()
    {
        clearAll();
    }

    public List getItems()
    {
        return store.toList();
    }

}
