package app.graph.routing;

class EventEntry
{
    final double weight;
    final int sequence;
    final Object data;

    EventEntry(double weight, int sequence, Object data)
    {
        this.weight = weight;
        this.sequence = sequence;
        this.data = data;
    }
}
