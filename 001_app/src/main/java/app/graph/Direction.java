package app.graph;

public final class Direction {

    public static final Direction UP = new Direction(0, "UP");
    public static final Direction RIGHT = new Direction(1, "RIGHT");
    public static final Direction DOWN = new Direction(2, "DOWN");
    public static final Direction LEFT = new Direction(3, "LEFT");

    private static final Direction[] ALL = {UP, RIGHT, DOWN, LEFT};

    private final int code;
    private final String name;

    private Direction(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public boolean isHorizontal() {
        return this == RIGHT || this == LEFT;
    }

    public Direction opposite() {
        return ALL[(code + 2) % 4];
    }

    public Direction turnRight() {
        return ALL[(code + 1) % 4];
    }

    public Direction turnLeft() {
        return ALL[(code + 3) % 4];
    }

    public String toString() {
        return name;
    }
}
