package app.layout;

import app.geom.Rectangle;
import app.geometry.ReadableRect;
import app.geometry.Rect;
import app.reflect.ItemData;

public interface NodeLayoutFactory {

    Object createNodeLayout(Rect geometry, Rectangle frame);

    Rect getNodeBounds(ReadableRect original, Rectangle frame, Object layoutData);

    ItemData createNodeData(LayoutStyle style, Rectangle frame);
}
