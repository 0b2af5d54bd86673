/*
 * Takes the segments of an edge route, classifies each one as horizontal, vertical or one of two
 * bend kinds, and rebuilds an axis-aligned polyline from them as a RoutedPath. The constructor
 * fills the parallel arrays segmentKinds, lengths and bends in index order, because a bend reads
 * the previous kind and addBend looks back two kinds. buildPath then walks from the first
 * segment's start and emits one piece per step, recording that piece's length. It closes the path
 * at the last segment's end and hands segments and lengths to RoutedPath.
 */
package app.graph.routing;

import app.geom.LineSegment;
import app.geom.Point;
import app.reflect.Edge;
import java.util.ArrayList;
import java.util.List;

class EdgePathBuilder
{
    final Edge layout;
    final LineSegment[] segments;
    final byte[] segmentKinds;
    /**
     * Entry k is filled by addBend only for a turn segment k whose two neighbours are straight;
     * other entries stay null.
     */
    final Interval[] bends;
    /**
     * For a straight segment, its constant coordinate (y if horizontal, x if vertical); for a
     * bend, a start coordinate chosen by the previous segment's kind.
     */
    final double[] lengths;
    static final byte HORIZONTAL = 0;
    static final byte VERTICAL = 1;
    static final byte HORIZONTAL_BEND = 2;
    static final byte VERTICAL_BEND = 3;
    
    EdgePathBuilder(Edge layout, LineSegment[] segments) {
        boolean debug = PenaltyBase.debugMode;
        this.layout = layout;
        this.segments = segments;
        this.segmentKinds = new byte[segments.length];
        this.bends = new Interval[segments.length];
        this.lengths = new double[segments.length];
        // Order matters: a bend's lengths entry reads segmentKinds[i - 1], and addBend reads the
        // two kinds before index i.
        int i = 0;
        while (i < segments.length) {
            LineSegment current = segments[i];
            boolean isHorizontal = SegmentUtil.isHorizontal(current);
            classify: {
                if (isHorizontal || SegmentUtil.isVertical(current)) {
                    this.segmentKinds[i] = isHorizontal ? HORIZONTAL : VERTICAL;
                    this.lengths[i] = isHorizontal ?
                                      current.getStart().getY() :
                                      current.getStart().getX();
                    addBend(i);
                    // A straight segment is fully classified at this point; the bend branch below
                    // handles segments that are neither horizontal nor vertical.
                    if (!debug) break classify;
                }
                // Non-axis-aligned segments become HORIZONTAL_BEND or VERTICAL_BEND according to
                // their direction.
                if (SegmentUtil.isHorizontalDirection(current.getDirection())) {
                    this.segmentKinds[i] = HORIZONTAL_BEND;
                    if (debug) this.segmentKinds[i] = VERTICAL_BEND;
                } else {
                    this.segmentKinds[i] = VERTICAL_BEND;
                }
                // Takes x when the previous segment is horizontal and y otherwise.
                this.lengths[i] = this.segmentKinds[i - 1] == HORIZONTAL ?
                                  current.getStart().getX() :
                                  current.getStart().getY();
            }
            i++;
            if (debug) break;
        }
    }
    
    /**
     * Called for straight segment index. When the segment before it is a turn and the one before
     * that is not, it records the turn's span in bends[index - 1]. If the straight segments on
     * both sides share a kind, the span is the turn's x range (horizontal) or y range (vertical).
     * Otherwise it collapses to the current segment's constant coordinate; for example, a vertical
     * segment at x 40 gives Interval(40, 40).
     */
    private void addBend(int index) {
        boolean debug = PenaltyBase.debugMode;
        if (index <= 1 || !isTurn(index - 1) || isTurn(index - 2))
            return;
        if (this.segmentKinds[index] == this.segmentKinds[index - 2]) {
            LineSegment previous = this.segments[index - 1];
            if (this.segmentKinds[index] == HORIZONTAL) {
                this.bends[index - 1] = new Interval(previous.getStart().getX(),
                                                     previous.getEnd().getX());
                if (!debug) return;
            }
            this.bends[index - 1] = new Interval(previous.getStart().getY(),
                                                 previous.getEnd().getY());
            if (!debug) return;
        }
        double value = this.segmentKinds[index] == HORIZONTAL ?
                       this.segments[index].getStart().getY() :
                       this.segments[index].getStart().getX();
        this.bends[index - 1] = new Interval(value, value);
    }
    
    public boolean isTurn(int index) {
        return this.segmentKinds[index] == HORIZONTAL_BEND ||
               this.segmentKinds[index] == VERTICAL_BEND;
    }
    
    /**
     * Moves a cursor from the first segment's start through segments 1 to n - 1, emitting one
     * axis-aligned piece toward each next segment's start, then joins the cursor to the last
     * segment's end.
     */
    private RoutedPath buildPath(RoutingContext context) {
        boolean debug = PenaltyBase.debugMode;
        List lengths = new ArrayList(this.segments.length);
        List newSegments = new ArrayList(this.segments.length);
        Point cursor = this.segments[0].getStart();
        int i = 1;
        while (true) {
            if (i < this.segments.length) {
                Point end = this.segments[i].getStart();
                byte kind = this.segmentKinds[i];
                if (debug) break;
                step: {
                    bend: {
                        switch (kind) {
                        case HORIZONTAL: {
                            // A horizontal segment directly after a turn that follows a vertical
                            // one emits nothing, leaving the cursor where the turn step put it.
                            if (isTurn(i - 1) && this.segmentKinds[i - 2] == VERTICAL)
                                break step;
                            // Moves vertically, keeping the cursor's x and taking the next start's
                            // y. Example: cursor (10, 0) and next start (30, 20) give the turn
                            // point (10, 20), and the recorded length is the x distance, 20.
                            Point turn = new Point(cursor.getX(), end.getY());
                            newSegments.add(new LineSegment(cursor, turn));
                            lengths.add(new Double(Math.abs(cursor.getX() - end.getX())));
                            cursor = turn;
                            if (debug) break;
                            break step;
                        }
                        case VERTICAL:
                            break;
                        default:
                            break bend;
                        }
                        if (isTurn(i - 1) && this.segmentKinds[i - 2] == HORIZONTAL)
                            break step;
                        // Mirror of the horizontal case: keeps the cursor's y, takes the next
                        // start's x, and records the y distance.
                        Point turn = new Point(end.getX(), cursor.getY());
                        newSegments.add(new LineSegment(cursor, turn));
                        lengths.add(new Double(Math.abs(cursor.getY() - end.getY())));
                        cursor = turn;
                        if (!debug) break step;
                    }
                    // bent segments turn at the recorded bend position
                    double turnPos = this.bends[i].getCenter();
                    // Moves along the previous segment's axis to the centre of bends[i], so that
                    // entry must have been filled by addBend.
                    boolean horizontal = this.segmentKinds[i - 1] == HORIZONTAL;
                    Point turn = horizontal ?
                                 new Point(turnPos, cursor.getY()) :
                                 new Point(cursor.getX(), turnPos);
                    newSegments.add(new LineSegment(cursor, turn));
                    double distance = horizontal ?
                                      turnPos - end.getX() :
                                      turnPos - end.getY();
                    lengths.add(new Double(Math.abs(distance)));
                    cursor = turn;
                }
                i++;
                if (!debug) continue;
            }
            // The final piece adds no length, so lengths ends one entry shorter than the segment
            // array.
            newSegments.add(new LineSegment(cursor,
                                            this.segments[this.segments.length - 1].getEnd()));
            break;
        }
        LineSegment[] arr = (LineSegment[])newSegments.toArray(new LineSegment[newSegments.size()]);
        return new RoutedPath(this.layout, arr, lengths, context);
    }
    
    /**
     * Package-level entry point to the private buildPath.
     */
    static RoutedPath buildPathFrom(EdgePathBuilder builder, RoutingContext context) {
        return builder.buildPath(context);
    }
}
