/*
 * Draws an edge as one quadratic curve between the source and target anchors, shaped by a single
 * draggable handle. updateGeometry derives all coordinates from the anchor positions plus either a
 * fixed signed height or a fixed ratio, chosen by mode. moveHandle turns the handle's position
 * back into height or ratio and recomputes. routeBetween recomputes the geometry, flattens the
 * curve into the inherited outline and passes it to Router. Mode, ratio and height are the
 * persisted state, and the coordinate fields are caches rebuilt from them.
 */
package app.connector;

import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import C.io.StateException;

public class BendingConnector extends ConnectorBase {
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    /**
     * ratio is kept as 4 × height ÷ chord length, so both modes describe the same curve: a
     * 100-unit chord with height 30 gives ratio 1.2, and ratio 1.2 gives height 30 back. Positive
     * values put the handle on the side of (deltaY, -deltaX).
     */
    private float ratio;
    private float height;

    private float midX;
    private float midY;

    private float deltaX;
    private float deltaY;

    /**
     * offset is the perpendicular vector from the chord midpoint to the handle; bend is the
     * curve's control point, at the midpoint plus twice the offset.
     */
    private float offsetY;
    private float offsetX;

    private float bendX;
    private float bendY;

    /**
     * Selects which of height (MODE_HEIGHT) or ratio (MODE_RATIO) stays fixed while the other is
     * rederived.
     */
    private byte mode;
    Handle handle;

    public static final byte MODE_HEIGHT = 0;
    public static final byte MODE_RATIO = 1;

    public BendingConnector() {
        this(MODE_RATIO);
    }

    /**
     * initDefaults sets mode to MODE_RATIO, so the argument has to be assigned after it.
     */
    public BendingConnector(byte mode) {
        initDefaults();
        this.mode = mode;
    }

    public void onUpdate() { }

    /**
     * Copies mode, ratio and height from another BendingConnector, and the handle position and
     * cached geometry only when that source has kind 1; otherwise the new handle sits at the
     * origin.
     */
    public BendingConnector(ConnectorBase original) {
        super(original);
        boolean flag = GraphNode.flag;

        if (original instanceof BendingConnector) {
            BendingConnector other = (BendingConnector) original;
            mode = other.getMode();
            ratio = other.getRatio();
            height = other.getHeight();

            // geometry is only taken over when the source has exactly one bend handle
            if (other.getKind() == 1) {
                handle = new Handle(this, other.handle.getX(), other.handle.getY());

                startX = other.startX;
                endX = other.endX;
                startY = other.startY;
                endY = other.endY;
                midX = other.midX;
                midY = other.midY;
                deltaX = other.deltaX;
                deltaY = other.deltaY;
                offsetX = other.offsetX;
                offsetY = other.offsetY;
                bendX = other.bendX;
                bendY = other.bendY;
            } else {
                handle = new Handle(this, 0.0, 0.0);
            }
            // Cleared first so the list holds exactly the one handle of this connector.
            handles.clear();
            handles.add(handle);

            if (!flag) return;
        }

        // Any source that is not a BendingConnector reaches this, so it starts with ratio 1,
        // height 30 and ratio mode.
        initDefaults();
    }

    public ConnectorBase createCopy(ConnectorBase original) {
        return new BendingConnector(original);
    }

    private void initDefaults() {
        ratio = 1;
        height = 30;
        handle = new Handle(this, 0.0, 0.0);
        handles.clear();
        handles.add(handle);
        mode = MODE_RATIO;
    }

    /**
     * Only a real change recomputes. Switching keeps the curve's shape, provided updateGeometry
     * has run since the last change, because that run left height and ratio consistent with each
     * other.
     */
    public void setMode(byte mode) {
        if (this.mode != mode) {
            this.mode = mode;
            updateGeometry();
            refresh();
        }
    }

    public byte getMode() {
        return mode;
    }

    public float getRatio() {
        return ratio;
    }

    /**
     * Only refreshes; handle and curve take the value when updateGeometry next runs, for example
     * in routeBetween. In MODE_HEIGHT with a non-zero chord that run overwrites ratio from height.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        refresh();
    }

    /**
     * In MODE_RATIO the next updateGeometry recomputes height from ratio, replacing this value.
     */
    public void setHeight(float height) {
        this.height = height;
        refresh();
    }

    public float getHeight() {
        return height;
    }

    /**
     * The handle lookups here return null and onHandleMoved does nothing.
     */
    public Handle handleAt(double px, double py, Handle h, int kind) {
        return null;
    }

    public void onHandleMoved(Handle h, Handle key, int kind) {
    }

    public Handle findHandleAt(double x, double y) {
        return null;
    }

    public Handle getHandleOf(Handle h) {
        return null;
    }

    /**
     * The whole curve counts as one segment.
     */
    public int getSegmentCount() {
        return 1;
    }

    /**
     * Rebuilds height or ratio from where the handle now is, then recomputes the geometry; nothing
     * changes when the handle is inactive or either end node is locked.
     */
    public void moveHandle(Handle h, double mx, double my) {
        if (!h.isActive()) {
            return;
        }
        if (getTargetNode().isLocked() || getSourceNode().isLocked()) {
            return;
        }

        // ptLineDist yields NaN when start and end coincide, because the chord has no direction;
        // the distance to the start point is used instead.
        double d = Line2D.ptLineDist(startX, startY, endX, endY, handle.getX(), handle.getY());
        if (Double.isNaN(d)) {
            d = (float) Math.sqrt(
                    (startX - handle.getX()) * (startX - handle.getX()) +
                            (startY - handle.getY()) * (startY - handle.getY()));
        }

        // The side of the chord (-1, 0 or 1) becomes the sign of height or ratio. Example: start
        // (0,0), end (100,0) and handle (50,-25) give side 1 and distance 25.
        int relativeCCW = Line2D.relativeCCW(startX, startY, endX, endY, handle.getX(), handle.getY());
        double d2 = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

        switch (mode) {
            case MODE_HEIGHT:
                if (relativeCCW != 0) {
                    height = relativeCCW * (float) d;
                } else {
                    height = (float) d;
                }
                break;
            case MODE_RATIO:
                // A zero-length chord leaves ratio unchanged. Continuing the example, ratio = 1 ×
                // 4 × 25 ÷ 100 = 1, which updateGeometry turns back into the handle at (50,-25).
                if (d2 > 0) {
                    ratio = relativeCCW * (float) (4 * d / d2);
                }
                break;
            default:
                break;
        }

        updateGeometry();
    }

    private void updateGeometry() {
        boolean flag = GraphNode.flag;

        // Without an edge in a graph the anchors cannot be resolved, so the cached geometry stays
        // as it was.
        if (getEdge() == null || getEdge().getGraph() == null)
            return;

        GraphNode source = getSourceNode();
        GraphNode target = getTargetNode();
        Anchor sourceAnchor = getSourceAnchor();
        Anchor targetAnchor = getTargetAnchor();

        startX = (float) sourceAnchor.xOn(source);
        startY = (float) sourceAnchor.yOn(source);
        endX = (float) targetAnchor.xOn(target);
        endY = (float) targetAnchor.yOn(target);
        deltaX = endX - startX;
        deltaY = endY - startY;
        midX = startX + deltaX / 2;
        midY = startY + deltaY / 2;

        switch (mode) {
            case MODE_HEIGHT: {
                double d = Math.sqrt(deltaX * deltaX + deltaY * deltaY);

                if (d > 0) {
                    // Example: chord (0,0)-(100,0) with height 30 gives ratio 0.3, offset (0,-30),
                    // then the stored ratio 1.2.
                    ratio = (float) (height / d);
                    offsetX = deltaY * ratio;
                    offsetY = -deltaX * ratio;
                    ratio *= 4;

                    if (flag) {
                        offsetX = 0;
                        offsetY = 0;
                    }
                } else {
                    // A zero-length chord has no perpendicular, so the handle sits on the midpoint
                    // and ratio keeps its old value.
                    offsetX = 0;
                    offsetY = 0;
                }
                break;
            }
            case MODE_RATIO:
                offsetX = deltaY * ratio / 4;
                offsetY = -deltaX * ratio / 4;
                // height takes the offset length, signed like ratio.
                height = (float) Math.sqrt(offsetX * offsetX + offsetY * offsetY);
                if (ratio < 0) {
                    height = -height;
                }
                break;
            default:
                break;
        }

        handle.x = midX + offsetX;
        handle.y = midY + offsetY;

        // With the control point at twice the offset, the quadratic curve passes through the
        // handle halfway: 0.25·start + 0.5·bend + 0.25·end = mid + offset.
        bendX = (float) (handle.getX() + offsetX);
        bendY = (float) (handle.getY() + offsetY);
    }

    protected byte routeBetween(Point2D sourcePoint, Point2D targetPoint) {
        boolean flag = GraphNode.flag;
        // Recomputed first, so changes to anchors, ratio or height show up in the drawn curve.
        updateGeometry();

        GeneralPath path = new GeneralPath(GeneralPath.WIND_NON_ZERO, 5);
        path.moveTo(startX, startY);
        path.quadTo(bendX, bendY, endX, endY);

        // Flattening with flatness 1.0 yields a MOVETO and then LINETO segments, each with its
        // point in array[0] and array[1]; the first point is the start point.
        PathIterator pathIterator = path.getPathIterator(null, 1.0);
        // The buffer is only read right after each currentSegment call, and its values are copied
        // into outline straight away.
        float[] array = ThreadCache.get().buffer;
        pathIterator.currentSegment(array);
        pathIterator.next();
        outline.reset();
        outline.moveTo(array[0], array[1]);

        while (!pathIterator.isDone()) {
            pathIterator.currentSegment(array);
            pathIterator.next();

            if (flag) {
                break;
            }
            outline.lineTo(array[0], array[1]);
        }

        // Arguments are evaluated left to right, so Router gets the freshly built polyline and
        // then a new empty path, which also becomes outline for the next call.
        return Router.route(this, outline,
                outline = new GeneralPath(GeneralPath.WIND_NON_ZERO, getKind() + 4),
                sourcePoint, targetPoint);
    }

    /**
     * Builds a new map on every call, keyed by the Byte mode value, with display labels.
     */
    public static Map getModeNames() {
        Map map = new HashMap(5);
        map.put(new Byte(MODE_RATIO), "Fixed Ratio");
        map.put(new Byte(MODE_HEIGHT), "Fixed Height");
        return map;
    }

    /**
     * Layout: version byte 1, the base settings, mode, ratio, height. Case 1 of readSettings reads
     * the same order.
     */
    public void writeSettings(ObjectOutputStream out) throws IOException {
        out.writeByte(1); // version

        super.writeSettings(out);
        out.writeByte(mode);
        out.writeFloat(ratio);
        out.writeFloat(height);
    }

    public void readSettings(ObjectInputStream in) throws IOException, ClassNotFoundException {
        boolean flag = GraphNode.flag;

        // The leading byte selects the layout; a value other than 0 or 1 raises StateException.
        switch (in.readByte()) {
            case 0: {
                // older format carries one extra byte that is skipped
                in.readByte();

                super.readSettings(in);

                byte readMode = in.readByte();
                ratio = in.readFloat();
                height = in.readFloat();

                // ratio and height are assigned before setMode, which only recomputes when the
                // mode actually changes.
                setMode(readMode);

                if (!flag) break;
            }
            case 1: {
                super.readSettings(in);

                byte readMode = in.readByte();
                ratio = in.readFloat();
                height = in.readFloat();

                setMode(readMode);

                if (!flag) break;
            }
            default: {
                throw new StateException();
            }
        }

        // Recomputes unconditionally, so the loaded values take effect even when setMode did
        // nothing; the mode's fixed value then rederives the other one.
        updateGeometry();
        refresh();
    }
}
