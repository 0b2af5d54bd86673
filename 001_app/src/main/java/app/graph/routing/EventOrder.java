package app.graph.routing;

import java.util.Comparator;

class EventOrder implements Comparator
{
    private final EventQueue queue;

    EventOrder(EventQueue queue)
    {
        this.queue = queue;
    }

    public int compare(Object o1, Object o2)
    {
        EventEntry e1 = (EventEntry) o1;
        EventEntry e2 = (EventEntry) o2;
        int byWeight = Double.compare(e1.weight, e2.weight);
        return byWeight != 0 ? byWeight : Integer.compare(e1.sequence, e2.sequence);
    }
}
