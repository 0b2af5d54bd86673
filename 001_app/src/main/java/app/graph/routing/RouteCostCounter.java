/*
 * Integer cost accumulator: getCost returns start - end + gap + 8 * level, and the static package
 * helpers set start and end and increment gap.
 */
package app.graph.routing;

class RouteCostCounter
{
    private int start;
    private int end;
    private int gap;
    private int level;
    
    private RouteCostCounter() {}
    
    public int getCost() {
        return this.start - this.end + this.gap + this.level * 8;
    }
    
    RouteCostCounter(RoutingConstants accessor) {
        this();
    }
    
    static int setStart(RouteCostCounter counter, int value) {
        return counter.start = value;
    }
    
    static int setEnd(RouteCostCounter counter, int value) {
        return counter.end = value;
    }
    
    static int incrementGap(RouteCostCounter counter) {
        // Returns the gap value from before the increment.
        return counter.gap++;
    }
}
