package app.geometry;

import java.awt.geom.Rectangle2D;

public final class RectUtil {

    private RectUtil() {
    }

    public static void union(Rectangle2D first, Rectangle2D second, Rectangle2D result) {
        if (first.getWidth() < 0 || first.getHeight() < 0) {
            result.setRect(second);
        } else if (second.getWidth() < 0 || second.getHeight() < 0) {
            result.setRect(first);
        } else {
            Rectangle2D.union(first, second, result);
        }
    }
}
