package app.connector;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

class AutoScrollAction implements ActionListener {

    private final AutoScrollHandler owner;
    int dx;
    int dy;
    MouseEvent event;

    AutoScrollAction(AutoScrollHandler owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        if (event == null) {
            return;
        }
        AutoScrollHandler.setAutoScrolling(true);
        try {
            owner.getAutoscroll().autoscroll(new Point(event.getX() + dx, event.getY() + dy));
        } finally {
            AutoScrollHandler.setAutoScrolling(false);
        }
    }
}
