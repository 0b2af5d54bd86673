package app.graph.routing;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EventQueueTest {

    private static PlacementCandidate candidate(int i) {
        return new PlacementCandidate(new Cell(i, i * 10, 0, 10, 10));
    }

    @Test
    void candidatesComeOutInCostOrderAndUpdatesReorder() {
        EventQueue queue = new EventQueue();
        PlacementCandidate a = candidate(0);
        PlacementCandidate b = candidate(1);
        PlacementCandidate c = candidate(2);
        queue.enqueue(a, 5);
        queue.enqueue(b, 1);
        queue.enqueue(c, 3);

        queue.requeue(a, 0.5);
        assertEquals(0.5, queue.getWeight(a));
        assertSame(a, queue.peek());
        assertSame(a, queue.dequeue());
        assertFalse(queue.isQueued(a));

        queue.requeue(b, 9);
        assertSame(c, queue.dequeue());
        assertSame(b, queue.dequeue());
        assertTrue(queue.isEmpty());
    }

    @Test
    void equalWeightsKeepInsertionOrder() {
        EventQueue queue = new EventQueue();
        List in = new ArrayList();
        for (int i = 0; i < 6; i++) {
            PlacementCandidate p = candidate(i);
            in.add(p);
            queue.enqueue(p, 2);
        }
        for (int i = 0; i < 6; i++) {
            assertSame(in.get(i), queue.dequeue());
        }
    }

    @Test
    void removeAndClearForgetCandidates() {
        EventQueue queue = new EventQueue();
        PlacementCandidate a = candidate(0);
        PlacementCandidate b = candidate(1);
        PlacementCandidate c = candidate(2);
        queue.enqueue(a, 1);
        queue.enqueue(b, 2);
        queue.enqueue(c, 3);
        queue.remove(a);
        assertFalse(queue.isQueued(a));
        assertSame(b, queue.dequeue());

        b.setVisited(true);
        queue.enqueue(b, 0);
        queue.clearAll();
        assertTrue(queue.isEmpty());
        assertFalse(queue.isQueued(b));
        assertFalse(b.isVisited());
        assertNull(new PriorityHeap(2, new EventOrder(queue)).peek());
    }

    @Test
    void heapGrowsBeyondItsCapacityAndStaysOrdered() {
        PriorityHeap heap = new PriorityHeap(2, new EventOrder(new EventQueue()));
        double[] weights = {7, 3, 9, 1, 4, 8, 2};
        List nodes = new ArrayList();
        for (int i = 0; i < weights.length; i++) {
            nodes.add(heap.insert(new EventEntry(weights[i], i, null), Integer.valueOf(i)));
        }
        heap.update((HeapNode) nodes.get(2), new EventEntry(0, 99, null));
        heap.remove((HeapNode) nodes.get(3));
        int[] expected = {2, 6, 1, 4, 0, 5};
        for (int i = 0; i < expected.length; i++) {
            HeapNode top = heap.peek();
            assertEquals(Integer.valueOf(expected[i]), top.value);
            heap.remove(top);
        }
        assertTrue(heap.isEmpty());
    }
}
