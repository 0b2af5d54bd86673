package app.graph;

import app.geom.OrientedBox;
import app.geom.Placement;
import app.geom.Point;
import app.geom.Rectangle;
import app.geom.Size;

/**
 * A label of an edge, placed along the edge path and centred on it.
 */
public class EdgeLabel {

    private final Placement placement;
    private final Size size;

    public EdgeLabel(Placement placement, Size size) {
        this.placement = placement;
        this.size = size;
    }

    public Placement getPlacement() {
        return placement;
    }

    public Size getSize() {
        return size;
    }

    public OrientedBox getGeometry(Placement placement, EdgeLayout layout, Rectangle source, Rectangle target, Size size) {
        Point p = layout.pointAt(placement.getRatio());
        Point anchor = new Point(p.x - size.getWidth() / 2, p.y + size.getHeight() / 2 + placement.getOffset());
        return new OrientedBox(anchor, size.getWidth(), size.getHeight(), 0, -1);
    }
}
