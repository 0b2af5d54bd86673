package app.layout;

import app.geom.Rectangle;
import app.geom.Point;

public interface OffsetCalculator {

    Point computeSnapOffset(Rectangle frame, double dx, double dy, double ux, double uy);
}
