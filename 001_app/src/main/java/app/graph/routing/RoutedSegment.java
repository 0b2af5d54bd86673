/*
 * Pairs a line segment with the edge it belongs to and reports the segment's bounds as its own;
 * static accessors expose both parts to the package.
 */
package app.graph.routing;

import app.geom.Bounded;
import app.geom.LineSegment;
import app.geom.Rectangle;
import app.reflect.Edge;

class RoutedSegment implements Bounded {
    private final Edge owner;
    private final LineSegment segment;
    
    private RoutedSegment(Edge owner, LineSegment segment) {
        this.owner = owner;
        this.segment = segment;
    }
    
    public Rectangle getBounds() {
        return this.segment.getBounds();
    }
    
    /**
     * Package-visible constructor that delegates to the private one with the same owner and
     * segment.
     */
    RoutedSegment(Edge owner, LineSegment segment, RoutingConstants accessor) {
        this(owner, segment);
    }
    
    static LineSegment getSegment(RoutedSegment ref) {
        return ref.segment;
    }
    
    static Edge getOwnerOf(RoutedSegment ref) {
        return ref.owner;
    }
}
