package app.connector;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface Paintable {

    void paint(Graphics2D gfx);

    Rectangle getBounds();
}
