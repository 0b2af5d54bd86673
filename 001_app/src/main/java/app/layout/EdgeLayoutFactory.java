package app.layout;

import app.geom.Rectangle;
import app.geometry.ReadableRect;
import app.geometry.Rect;
import app.reflect.ItemData;

public interface EdgeLayoutFactory {

    Object createEdgeLayout(Rect geometry, LayoutContext context, Rectangle source, Rectangle target);

    Object createDefaultLayout();

    Rect getEdgeBounds(ReadableRect original, LayoutContext context, Rectangle source, Rectangle target, Object layoutData);

    ItemData createEdgeData(LayoutItem item, LayoutContext context, Rectangle source, Rectangle target);
}
