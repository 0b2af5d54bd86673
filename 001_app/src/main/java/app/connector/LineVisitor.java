package app.connector;

import java.awt.geom.Line2D;

interface LineVisitor {

    void extendBounds(Line2D line);
}
