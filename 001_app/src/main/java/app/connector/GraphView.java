package app.connector;

import app.animation.Animatable;

import javax.swing.JComponent;
import javax.swing.JPanel;
import java.awt.Dimension;
import java.awt.geom.Point2D;

public class GraphView implements Animatable {

    private final RouteRequest graph;
    private final JComponent canvas = new JPanel();
    private double viewX;
    private double viewY;
    private double zoom = 1.0;
    private int updates;

    public GraphView(RouteRequest graph) {
        this.graph = graph;
    }

    public RouteRequest getGraph() {
        return graph;
    }

    public JComponent getCanvasComponent() {
        return canvas;
    }

    public Dimension getCanvasSize() {
        return canvas.getSize();
    }

    public Dimension getViewSize() {
        return canvas.getSize();
    }

    public Point2D getViewPoint() {
        return new Point2D.Double(viewX, viewY);
    }

    public void setViewPoint(double x, double y) {
        viewX = x;
        viewY = y;
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    public Point2D getCenter() {
        Dimension size = getViewSize();
        return new Point2D.Double(viewX + size.width / 2.0 / zoom, viewY + size.height / 2.0 / zoom);
    }

    public void setCenter(double x, double y) {
        Dimension size = getViewSize();
        setViewPoint(x - size.width / 2.0 / zoom, y - size.height / 2.0 / zoom);
    }

    public void updateView() {
        updates++;
        canvas.repaint();
    }
}
