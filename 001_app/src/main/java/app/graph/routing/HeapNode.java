package app.graph.routing;

class HeapNode
{
    Object key;
    Object value;
    int index;

    HeapNode(Object key, Object value, int index)
    {
        this.key = key;
        this.value = value;
        this.index = index;
    }
}
