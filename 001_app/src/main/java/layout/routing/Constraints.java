package layout.routing;

import app.reflect.Node;

public class Constraints {

    private static final int NORTH = 1;
    private static final int EAST = 2;
    private static final int SOUTH = 4;
    private static final int WEST = 8;

    Constraints(Node node) {
    }

    private void constrain(int index, int side, boolean strongSide) {
    }

    public void constrainNorth(int index, boolean strongSide) {
        constrain(index, NORTH, strongSide);
    }

    public void constrainEast(int index, boolean strongSide) {
        constrain(index, EAST, strongSide);
    }

    public void constrainSouth(int index, boolean strongSide) {
        constrain(index, SOUTH, strongSide);
    }

    public void constrainWest(int index, boolean strongSide) {
        constrain(index, WEST, strongSide);
    }

    public void setNorth(int index) {
        constrain(index, NORTH, false);
    }

    public void setEast(int index) {
        constrain(index, EAST, false);
    }

    public void setSouth(int index) {
        constrain(index, SOUTH, false);
    }

    public void setWest(int index) {
        constrain(index, WEST, false);
    }

    public void constrainTop(int index, boolean strongSide) {
        constrain(index, NORTH, strongSide);
    }

    public void constrainRight(int index, boolean strongSide) {
        constrain(index, EAST, strongSide);
    }

    public void constrainBottom(int index, boolean strongSide) {
        constrain(index, SOUTH, strongSide);
    }

    public void constrainLeft(int index, boolean strongSide) {
        constrain(index, WEST, strongSide);
    }

    public void constrainWidth(int index) {
        constrain(index, NORTH, false);
    }

    public void constrainHeight(int index) {
        constrain(index, EAST, false);
    }

    public void constrainDepth(int index) {
        constrain(index, SOUTH, false);
    }

    public void constrainSpacing(int index) {
        constrain(index, WEST, false);
    }

    public void restrictUpper(int index, boolean strongSide) {
        constrain(index, NORTH, strongSide);
    }

    public void restrictEnd(int index, boolean strongSide) {
        constrain(index, EAST, strongSide);
    }

    public void restrictLower(int index, boolean strongSide) {
        constrain(index, SOUTH, strongSide);
    }

    public void restrictStart(int index, boolean strongSide) {
        constrain(index, WEST, strongSide);
    }

    public void constrainCenter(int index, boolean strongSide) {
        constrain(index, NORTH, strongSide);
    }

    public void constrainMax(int index, boolean strongSide) {
        constrain(index, EAST, strongSide);
    }

    public void constrainSpan(int index, boolean strongSide) {
        constrain(index, SOUTH, strongSide);
    }

    public void constrainMin(int index, boolean strongSide) {
        constrain(index, WEST, strongSide);
    }

    public void setDirection(int index) {
        constrain(index, NORTH, false);
    }

    public void setSpan(int index) {
        constrain(index, EAST, false);
    }

    public void setOffset(int index) {
        constrain(index, SOUTH, false);
    }

    public void setAnchor(int index) {
        constrain(index, WEST, false);
    }
}
