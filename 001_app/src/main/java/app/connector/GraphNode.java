package app.connector;

import app.reflect.Node;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class GraphNode {

    static boolean shortCircuit = false;
    static boolean controlFlag = false;
    static boolean flag = false;

    private double x;
    private double y;
    private double width;
    private double height;
    private boolean selected;
    private boolean locked;
    private RouteRequest graph;
    private Node node;

    public GraphNode(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    void bind(RouteRequest graph, Node node) {
        this.graph = graph;
        this.node = node;
    }

    public RouteRequest getGraph() {
        return graph;
    }

    public Node getNode() {
        return node;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getCenterX() {
        return x + width / 2;
    }

    public double getCenterY() {
        return y + height / 2;
    }

    public void setLocation(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public boolean contains(double px, double py) {
        return px >= x && py >= y && px <= x + width && py <= y + height;
    }

    public boolean findIntersection(double insideX, double insideY, double outsideX, double outsideY, Point2D.Double result) {
        double[][] sides = {
                {x, y, x + width, y}, {x + width, y, x + width, y + height},
                {x, y + height, x + width, y + height}, {x, y, x, y + height}};
        for (int i = 0; i < sides.length; i++) {
            double[] s = sides[i];
            if (Line2D.linesIntersect(insideX, insideY, outsideX, outsideY, s[0], s[1], s[2], s[3])) {
                double dx = outsideX - insideX;
                double dy = outsideY - insideY;
                double ex = s[2] - s[0];
                double ey = s[3] - s[1];
                double denominator = dx * ey - dy * ex;
                if (denominator == 0) {
                    continue;
                }
                double t = ((s[0] - insideX) * ey - (s[1] - insideY) * ex) / denominator;
                result.x = insideX + t * dx;
                result.y = insideY + t * dy;
                return true;
            }
        }
        return false;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
